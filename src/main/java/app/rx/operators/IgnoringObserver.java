package app.rx.operators;

import l5.h_2;
import org.reactivestreams.Subscriber;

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

    /**
     * Items downstream has not requested are dropped and handed to self, which ignores them.
     */
    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        source.onBackpressureDrop(self).subscribe(s);
    }
}
