// Stands for kotlin.jvm.internal.Lambda (minified name): subclass of the real class.
package x6;

import kotlin.jvm.internal.Lambda;

public abstract class l_2<R> extends Lambda<R> {
    public l_2(int arity) {
        super(arity);
    }
}
