/*
 * Supplies the JVM name of a view model class on demand, for ViewModelDelegate to pass on.
 */
package app.legal;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

/**
 * Supplies the view model's class name.
 */
public final class ViewModelClassName extends Lambda<String> implements Function0<String> {
    final KClass viewModelClass;

    public ViewModelClassName(KClass viewModelClass) {
        super(0);
        this.viewModelClass = viewModelClass;
    }

    @Override
    public final String invoke() {
        // getJavaClass converts the KClass first, so a nested class comes out with a $ separator.
        return JvmClassMappingKt.getJavaClass(viewModelClass).getName();
    }
}
