package app.rx.functions;

/**
 * Extends kotlin.Function; CombineListsFunction implements this two-argument form.
 */
public interface Function2<P1, P2, R> extends kotlin.Function<R> {

    /**
     * Invoke.
     *
     * @param p1 the first parameter.
     * @param p2 the second parameter.
     */
    R invoke(P1 p1, P2 p2);
}
