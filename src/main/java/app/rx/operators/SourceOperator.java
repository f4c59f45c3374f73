package app.rx.operators;

import l5.h_2;

/**
 * Base for operators that keep one upstream in source.
 */
abstract class SourceOperator<T, R> extends h_2<R> {

    protected final h_2<T> source;

    SourceOperator(h_2<T> source) {
        // Every subclass stores its upstream only through this call.
        this.source = io.reactivex.internal.functions.ObjectHelper.requireNonNull(source, "source is null");
    }
}
