/*
 * Exposes a source stream as a Flowable. Each subscriber is attached to the source's toFlowable
 * with BackpressureStrategy.MISSING, so downstream requests do not slow the source and any
 * overflow is left to later operators.
 */
package app.rx.operators;

import io.reactivex.Flowable;
import io.reactivex.BackpressureStrategy;
import org.reactivestreams.Subscriber;
import l5.l_2;

/**
 * @param <T> the value type
 */
public final
class ObservableToFlowable<T> extends Flowable<T> {

    /**
     * Stored as given, without the ObjectHelper.requireNonNull call SourceOperator makes.
     */
    private final l_2<T> source;

    public
    ObservableToFlowable(final l_2<T> source) {
        this.source = source;
    }

    /**
     * Hands the Observable's items on as they come, with no backpressure.
     */
    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        source.toFlowable(BackpressureStrategy.MISSING).subscribe(s);
    }
}
