// Stands for kotlin.jvm.internal.Reflection (minified name): static forwarders to the real class.
package x6;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

public final class v_2 {
    private v_2() {
    }

    public static KClass b(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KProperty1 e(PropertyReference1 property) {
        return Reflection.property1(property);
    }
}
