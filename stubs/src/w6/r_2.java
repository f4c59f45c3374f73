// Stands for kotlin.jvm.functions.Function4 (minified name): the minified method B is the abstract one, invoke hands on to it.
package w6;

import kotlin.jvm.functions.Function4;

public interface r_2<P1, P2, P3, P4, R> extends Function4<P1, P2, P3, P4, R> {
    R B(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return B(p1, p2, p3, p4);
    }
}
