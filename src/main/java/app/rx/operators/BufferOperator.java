/*
 * Wraps a source Flowable so that each subscriber gets its own RxJava
 * FlowableOnBackpressureBuffer. The library receives capacity as its buffer size, eager as its
 * unbounded flag and ordered as its delayError flag. The scheduler action is what the library runs
 * when the buffer overflows.
 */
package app.rx.operators;

import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableOnBackpressureBuffer;
import org.reactivestreams.Subscriber;

public final class BufferOperator<T> extends SourceOperator<T, T> {

    final int capacity;
    final boolean eager;
    final boolean ordered;
    final io.reactivex.functions.Action scheduler;

    public BufferOperator(Flowable<T> source, int capacity, boolean eager, boolean ordered, io.reactivex.functions.Action scheduler) {
        super(source);
        this.capacity = capacity;
        this.eager = eager;
        this.ordered = ordered;
        this.scheduler = scheduler;
    }

    /**
     * Buffers what downstream has not requested yet, with the settings in the library's order.
     */
    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        new FlowableOnBackpressureBuffer<>(source, capacity, eager, ordered, scheduler).subscribe(s);
    }
}
