// Stands for io.reactivex.subjects.PublishSubject (RxJava 2, a final class): a l5.l_2 that hands on to one.
package i6;

import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;

public final class b_2<T> extends l5.l_2<T> {

    private final PublishSubject<T> subject = PublishSubject.create();

    private b_2() {
    }

    public static <T> b_2<T> l0() {
        return new b_2<>();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    public void a() {
        subject.onComplete();
    }

    public void c(Throwable error) {
        subject.onError(error);
    }

    public void g(T value) {
        subject.onNext(value);
    }
}
