// Stands for kotlin.jvm.functions.Function0 (minified name): the minified method c is the abstract one, invoke hands on to it.
package w6;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R c();

    @Override
    default R invoke() {
        return c();
    }
}
