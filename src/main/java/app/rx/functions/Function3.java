package app.rx.functions;

/**
 * Extends kotlin.Function, so implementations also count as Kotlin function objects.
 */
public interface Function3<P1, P2, P3, R> extends kotlin.Function<R> {

    /**
     * Invoke.
     *
     * @param p1 the first parameter.
     * @param p2 the second parameter.
     * @param p3 the third parameter.
     */
    R invoke(P1 p1, P2 p2, P3 p3);
}
