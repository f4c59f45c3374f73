// Stands for io.reactivex.Maybe (RxJava 2): a subclass whose minified members hand on to the real ones.
package l5;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

import java.util.concurrent.Callable;

public abstract class i_2<T> extends Maybe<T> implements k_2<T> {

    public static <T> i_2<T> wrap(MaybeSource<T> source) {
        if (source instanceof i_2) {
            return (i_2<T>) source;
        }
        return new i_2<T>() {
            @Override
            protected void subscribeActual(MaybeObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    public static <T> i_2<T> b(Callable<? extends T> callable) {
        return wrap(Maybe.fromCallable(callable));
    }
}
