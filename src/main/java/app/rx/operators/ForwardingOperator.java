package app.rx.operators;

import l5.h_2;

/**
 * Adds nothing beyond handing upstream to SourceOperator.
 */
public final class ForwardingOperator<T> extends SourceOperator<T, T> {


    public ForwardingOperator(h_2<T> upstream) {
        super(upstream);
    }

}
