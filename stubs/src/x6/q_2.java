// Stands for kotlin.jvm.internal.PropertyReference1Impl (minified name): subclass of the real class.
package x6;

import kotlin.jvm.internal.PropertyReference1Impl;

public class q_2 extends PropertyReference1Impl {
    public q_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
