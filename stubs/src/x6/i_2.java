// Stands for kotlin.jvm.internal.FunctionReferenceImpl (minified name): subclass of the real class.
package x6;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class i_2 extends FunctionReferenceImpl {
    public i_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
