// Stands for io.reactivex.Observer (RxJava 2): implementers write the minified methods, the real ones call them.
package l5;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface p_2<T> extends Observer<T> {

    void a();

    void b(Disposable d);

    void c(Throwable e);

    void g(T t);

    @Override
    default void onComplete() {
        a();
    }

    @Override
    default void onSubscribe(Disposable d) {
        b(d);
    }

    @Override
    default void onError(Throwable e) {
        c(e);
    }

    @Override
    default void onNext(T t) {
        g(t);
    }
}
