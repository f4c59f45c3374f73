/*
 * The base class for these operators: it holds the upstream Flowable that subclasses subscribe to,
 * and rejects null at construction.
 */
package app.rx.operators;

import io.reactivex.Flowable;

abstract class SourceOperator<T, R> extends Flowable<R> {

    protected final Flowable<T> source;

    SourceOperator(Flowable<T> source) {
        this.source = io.reactivex.internal.functions.ObjectHelper.requireNonNull(source, "source is null");
    }
}
