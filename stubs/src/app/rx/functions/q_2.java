// Stands for kotlin.jvm.functions.Function3 (minified name, placed in this package): the minified method l is the abstract one, invoke hands on to it.
package app.rx.functions;

public interface q_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R l(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return l(p1, p2, p3);
    }
}
