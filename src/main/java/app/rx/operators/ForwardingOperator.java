/*
 * Subscribes each subscriber directly to the upstream, so it sees exactly the upstream's signals
 * and nothing is added.
 */
package app.rx.operators;

import io.reactivex.Flowable;
import org.reactivestreams.Subscriber;

public final class ForwardingOperator<T> extends SourceOperator<T, T> {


    public ForwardingOperator(Flowable<T> upstream) {
        super(upstream);
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(s);
    }
}
