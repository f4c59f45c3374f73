/*
 * Hands each subscriber straight to the source, so items, errors and completion pass through
 * unchanged.
 */
package app.rx.operators;

import io.reactivex.Flowable;
import org.reactivestreams.Subscriber;

public final class PassThroughOperator<T> extends SourceOperator<T, T> {

    public PassThroughOperator(Flowable<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(s);
    }
}
