package app.rx.operators;

import l5.h_2;
import org.reactivestreams.Subscriber;

/**
 * Adds nothing beyond handing source to SourceOperator.
 */
public final class PassThroughOperator<T> extends SourceOperator<T, T> {

    public PassThroughOperator(h_2<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(s);
    }
}
