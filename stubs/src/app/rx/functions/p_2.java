// Stands for kotlin.jvm.functions.Function2 (minified name, placed in this package): the minified method m is the abstract one, invoke hands on to it.
package app.rx.functions;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R m(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return m(p1, p2);
    }
}
