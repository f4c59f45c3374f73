// Stands for io.reactivex.Single (RxJava 2): a subclass whose minified members hand on to the real operators.
package l5;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

public abstract class r_2<T> extends Single<T> {

    /** Hands out a real Single (for example one from Retrofit) as this type. */
    public static <T> r_2<T> wrap(SingleSource<T> source) {
        // This stub makes no null check, while RxJava's Single.wrap throws NullPointerException
        // for a null source at once; here a null source fails only when subscribed. It also skips
        // RxJavaPlugins.onAssembly.
        if (source instanceof r_2) {
            return (r_2<T>) source;
        }
        return new r_2<T>() {
            @Override
            protected void subscribeActual(SingleObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    public static <T> r_2<T> i(Callable<? extends T> callable) {
        return wrap(Single.fromCallable(callable));
    }

    public static <T> r_2<T> k(T item) {
        return wrap(Single.just(item));
    }

    public static <T1, T2, R> r_2<R> q(SingleSource<? extends T1> source1, SingleSource<? extends T2> source2,
            BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return wrap(Single.zip(source1, source2, zipper));
    }

    public final <R> r_2<R> f(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return wrap(flatMap(mapper));
    }

    public final b_2 g(Function<? super T, ? extends CompletableSource> mapper) {
        return b_2.wrap(flatMapCompletable(mapper));
    }

    public final <R> l_2<R> h(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return l_2.wrap(flatMapObservable(mapper));
    }

    public final <R> r_2<R> l(Function<? super T, ? extends R> mapper) {
        return wrap(map(mapper));
    }

    public final r_2<T> m(T value) {
        return wrap(onErrorReturnItem(value));
    }

    public final r_2<T> o(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    public final l_2<T> p() {
        return l_2.wrap(toObservable());
    }
}
