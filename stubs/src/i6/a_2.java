// Stands for io.reactivex.subjects.CompletableSubject (RxJava 2, a final class): a l5.b_2 that hands on to one.
package i6;

import io.reactivex.CompletableObserver;
import io.reactivex.subjects.CompletableSubject;

public final class a_2 extends l5.b_2 {

    private final CompletableSubject subject = CompletableSubject.create();

    private a_2() {
    }

    public static a_2 y() {
        return new a_2();
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        subject.subscribe(observer);
    }

    public void a() {
        subject.onComplete();
    }

    public void c(Throwable error) {
        subject.onError(error);
    }
}
