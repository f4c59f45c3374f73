package app.rx.functions;

/**
 * Extends kotlin.Function, so implementations also count as Kotlin function objects.
 */
public interface Function1<P1, R> extends kotlin.Function<R> {

    /**
     * Invoke.
     *
     * @param p1 the first parameter.
     */
    R invoke(P1 p1);
}
