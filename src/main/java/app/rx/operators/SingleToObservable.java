package app.rx.operators;

import l5.h_2;
import l5.l_2;

/**
 * @param <T> the value type
 */
public final
class SingleToObservable<T> extends h_2<T> {

    /**
     * Stored as given, without the s5.b_2.d call SourceOperator makes.
     */
    private final l_2<T> source;

    public
    SingleToObservable(final l_2<T> source) {
        this.source = source;
    }
}
