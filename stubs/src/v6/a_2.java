// Stands for kotlin.jvm.JvmClassMappingKt (minified name): static forwarders to the real class.
package v6;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class a_2 {
    private a_2() {
    }

    public static <T> Class<T> a(KClass<T> kotlinClass) {
        return JvmClassMappingKt.getJavaClass(kotlinClass);
    }
}
