/*
 * Checks that IgnoringObserver passes on only the values requested when they arrived. With a first
 * request of 2 and a synchronous range of 5, values 3 to 5 are dropped. The later request of 5
 * brings only completion.
 */
package app.rx.operators;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

import org.junit.Test;
import org.reactivestreams.Subscriber;


public class IgnoringObserverTest {

    @Test
    public void dropsWhatWasNotRequested() {
        Flowable<Integer> source = new Flowable<Integer>() {
            @Override
            protected void subscribeActual(Subscriber<? super Integer> s) {
                Flowable.range(1, 5).subscribe(s);
            }
        };
        TestSubscriber<Integer> subscriber = new TestSubscriber<>(2);
        new IgnoringObserver<>(source).subscribe(subscriber);
        subscriber.request(5);
        subscriber.assertValues(1, 2).assertComplete();
    }
}
