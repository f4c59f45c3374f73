/*
 * Checks how SerializedObserver orders signals that arrive re-entrantly, with and without delayed
 * errors. run wraps a recording observer whose handler for 1 passes 2 and then BOOM back into the
 * same SerializedObserver before it returns. The expected lists show which of those signals reach
 * the recorder, and in what order, once that handler is done.
 */
package app.rx.observer;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import l5.p_2;
import io.reactivex.disposables.Disposable;

public class SerializedObserverTest {

    private static final IllegalStateException BOOM = new IllegalStateException("boom");

    /**
     * While handling 1 it emits 2 and then an error through the serialized observer, as a second
     * source would.
     */
    private static List<Object> run(boolean delayErrors) {
        List<Object> events = new ArrayList<>();
        // A one-element list lets the recorder reach the wrapper, which does not exist yet when
        // the anonymous class is built; it is filled right after construction.
        List<SerializedObserver<Integer>> self = new ArrayList<>();
        SerializedObserver<Integer> serialized = new SerializedObserver<>(new p_2<Integer>() {
            @Override
            public void b(Disposable d) {
            }

            @Override
            public void g(Integer value) {
                events.add(value);
                // Only the handler for 1 calls back in, so both nested signals arrive while the
                // recorder is still inside that handler.
                if (value == 1) {
                    self.get(0).g(2);
                    self.get(0).c(BOOM);
                    events.add("end of 1");
                }
            }

            @Override
            public void c(Throwable e) {
                events.add(e);
            }

            @Override
            public void a() {
                events.add("complete");
            }
        }, delayErrors);
        self.add(serialized);
        serialized.b(new Disposable() {
            @Override
            public void dispose() {
            }

            @Override
            public boolean isDisposed() {
                return false;
            }
        });
        // 3 and the completion come after BOOM, and neither expected list records them.
        serialized.g(1);
        serialized.g(3);
        serialized.a();
        return events;
    }

    @Test
    public void reentrantSignalsWaitForTheCurrentOne() {
        // An error jumps ahead of queued values unless errors are delayed; nothing follows it.
        assertEquals(List.of(1, "end of 1", BOOM), run(false));
        assertEquals(List.of(1, "end of 1", 2, BOOM), run(true));
    }
}
