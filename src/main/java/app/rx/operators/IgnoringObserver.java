package app.rx.operators;

import io.reactivex.Flowable;
import org.reactivestreams.Subscriber;

public final class IgnoringObserver<T> extends SourceOperator<T, T> implements io.reactivex.functions.Consumer<T> {

    /**
     * Refers to this same instance, not to a separate observer.
     */
    final io.reactivex.functions.Consumer<? super T> self = this;

    public IgnoringObserver(Flowable<T> upstream) {
        super(upstream);
    }

    @Override
    public void accept(final T t) {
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
