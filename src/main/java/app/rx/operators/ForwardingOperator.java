package app.rx.operators;

import l5.h_2;
import org.reactivestreams.Subscriber;

/**
 * Adds nothing beyond handing upstream to SourceOperator.
 */
public final class ForwardingOperator<T> extends SourceOperator<T, T> {


    public ForwardingOperator(h_2<T> upstream) {
        super(upstream);
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(s);
    }
}
