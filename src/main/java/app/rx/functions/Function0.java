package app.rx.functions;

/**
 * Extends kotlin.Function, so implementations also count as Kotlin function objects.
 */
public interface Function0<R> extends kotlin.Function<R> {

    /**
     * Invoke.
     *
     * @return the return value.
     */
    R invoke();
}
