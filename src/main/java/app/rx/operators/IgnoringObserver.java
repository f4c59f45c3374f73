package app.rx.operators;

import l5.h_2;

public final class IgnoringObserver<T> extends SourceOperator<T, T> implements q5.e_2<T> {

    /**
     * Refers to this same instance, not to a separate observer.
     */
    final q5.e_2<? super T> self = this;

    public IgnoringObserver(h_2<T> upstream) {
        super(upstream);
    }

    @Override
    public void e(final T t) {
        // just ignore it
    }
}
