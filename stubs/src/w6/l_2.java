// Stands for kotlin.jvm.functions.Function1 (minified name): the minified method p is the abstract one, invoke hands on to it.
package w6;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R> {
    R p(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return p(p1);
    }
}
