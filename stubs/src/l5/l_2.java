// Stands for io.reactivex.Observable (RxJava 2): a subclass whose minified members hand on to the real operators.
package l5;

import io.reactivex.CompletableSource;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Timed;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public abstract class l_2<T> extends Observable<T> {

    /** Hands out a real Observable (from Room, rx-preferences, Retrofit …) as this type. */
    public static <T> l_2<T> wrap(ObservableSource<T> source) {
        // This stub makes no null check, while RxJava's Observable.wrap throws
        // NullPointerException for a null source at once; here a null source fails only when
        // something subscribes. This wrap also skips RxJavaPlugins.onAssembly, which
        // Observable.wrap applies.
        if (source instanceof l_2) {
            return (l_2<T>) source;
        }
        return new l_2<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    public static <T> l_2<T> F(Iterable<? extends T> source) {
        return wrap(Observable.fromIterable(source));
    }

    public static l_2<Long> I(long period, TimeUnit unit) {
        return wrap(Observable.interval(period, unit));
    }

    public static <T1, T2, T3, T4, R> l_2<R> i0(ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2,
            ObservableSource<? extends T3> source3, ObservableSource<? extends T4> source4,
            Function4<? super T1, ? super T2, ? super T3, ? super T4, ? extends R> zipper) {
        return wrap(Observable.zip(source1, source2, source3, source4, zipper));
    }

    public static <T1, T2, R> l_2<R> j(ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2,
            BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        return wrap(Observable.combineLatest(source1, source2, combiner));
    }

    public static <T> l_2<T> s(Callable<? extends ObservableSource<? extends T>> supplier) {
        return wrap(Observable.defer(supplier));
    }

    public final b_2 n(Function<? super T, ? extends CompletableSource> mapper) {
        return b_2.wrap(concatMapCompletable(mapper));
    }

    public final <R> l_2<R> p(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return wrap(concatMapSingle(mapper));
    }

    public final l_2<T> t(Action onFinally) {
        return wrap(doFinally(onFinally));
    }

    public final l_2<T> v(Consumer<? super T> onNext) {
        return wrap(doOnNext(onNext));
    }

    public final l_2<T> y(Predicate<? super T> predicate) {
        return wrap(filter(predicate));
    }

    public final r_2<T> z() {
        return r_2.wrap(firstOrError());
    }

    public final <R> l_2<R> A(Function<? super T, ? extends MaybeSource<? extends R>> mapper) {
        return wrap(flatMapMaybe(mapper));
    }

    public final <R> l_2<R> C(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return wrap(flatMapSingle(mapper));
    }

    public final b_2 G() {
        return b_2.wrap(ignoreElements());
    }

    public final r_2<T> K(T defaultItem) {
        return r_2.wrap(last(defaultItem));
    }

    public final <R> l_2<R> L(Function<? super T, ? extends R> mapper) {
        return wrap(map(mapper));
    }

    public final l_2<T> M(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    public final l_2<T> T(T item) {
        return wrap(startWith(item));
    }

    public final Disposable U(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }

    public final Disposable V(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return subscribe(onNext, onError, onComplete);
    }

    public final l_2<T> Y(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    public final <R> l_2<R> b0(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return wrap(switchMapSingle(mapper));
    }

    public final l_2<T> c0(Predicate<? super T> predicate) {
        return wrap(takeWhile(predicate));
    }

    public final l_2<Timed<T>> d0() {
        return wrap(timeInterval());
    }
}
