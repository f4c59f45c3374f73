/*
 * On each call, returns the Java binary name of the given class, which ViewModelDelegate supplies
 * as the view model's name.
 */
package de.miritra.melitta.tutorial;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class ViewModelNameProvider extends Lambda<String> implements Function0<String> {
    final KClass viewModelClass;

    @Override
    public final String invoke() {
        // getName gives the binary name, so a nested class appears with a $ between the outer and
        // inner names.
        String name = JvmClassMappingKt.getJavaClass(this.viewModelClass).getName();
        Intrinsics.checkNotNullExpressionValue(name, "viewModelClass.java.name");
        return name;
    }

    public ViewModelNameProvider(KClass viewModelClass) {
        super(0);
        this.viewModelClass = viewModelClass;
    }
}
