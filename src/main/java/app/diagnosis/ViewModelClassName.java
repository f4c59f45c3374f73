/*
 * Zero-argument function returning the Java class name of keyClass. ViewModelDelegate passes it on
 * unevaluated, so the name is computed only when the function is called.
 */
package app.diagnosis;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class ViewModelClassName extends Lambda<String> implements Function0<String> {
    final KClass keyClass;

    public ViewModelClassName(KClass keyClass) {
        super(0);
        this.keyClass = keyClass;
    }

    @Override
    public final String invoke() {
        String name = JvmClassMappingKt.getJavaClass(this.keyClass).getName();
        return name;
    }
}
