/*
 * Supplies preference converters backed by Moshi: converterFor returns an object whose a parses a
 * stored JSON string into the requested class and whose b writes a value back to JSON, both
 * resolving the Moshi adapter on every call.
 */
package app.sync;

import app.preferences.PreferenceConverterFactory;

import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class MoshiAdapterFactory implements PreferenceConverterFactory {

    private final Moshi moshi;

    public MoshiAdapterFactory(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.moshi = moshi;
    }

    @Override
    public <T> a1.f_2.a_2<T> converterFor(KClass<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");

        return new a1.f_2.a_2<T>() {
            @Override
            public T a(String serialized) {
                Intrinsics.checkNotNullParameter(serialized, "serialized");

                final T deserializedObject;
                try {
                    // The adapter is looked up through the KClass's Java class; an IOException
                    // from parsing is rethrown as UncheckedIOException because a declares no
                    // checked exception.
                    deserializedObject = moshi.adapter(JvmClassMappingKt.getJavaClass(clazz)).fromJson(serialized);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }

                // Moshi returns null for the JSON literal null, which this check turns into a
                // NullPointerException instead of passing it on.
                Intrinsics.checkNotNull(deserializedObject);
                return deserializedObject;
            }

            @Override
            public String b(T value) {
                Intrinsics.checkNotNullParameter(value, "value");

                final String serialized = moshi.adapter(JvmClassMappingKt.getJavaClass(clazz)).toJson(value);

                Intrinsics.checkNotNullExpressionValue(serialized, "moshi.adapter(clazz.java).toJson(value)");
                return serialized;
            }
        };
    }
}
