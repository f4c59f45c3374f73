/*
 * Looks up a Hilt entry point for any Context by going through its application context to the
 * Application's component, so activity, service and application contexts all yield the same
 * component's bindings.
 */
package app.entrypoint;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class EntryPointLocator {

    public static final EntryPointLocator INSTANCE = new EntryPointLocator();

    private EntryPointLocator() {
    }

    public static <T> T getEntryPoint(Context context, Class<T> entryPointClass) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(entryPointClass, "entryPoint");

        final var classGraph = dagger.hilt.android.internal.Contexts.getApplication(context.getApplicationContext());
        return dagger.hilt.EntryPoints.get(classGraph, entryPointClass);
    }
}
