// Stands for io.reactivex.Completable (RxJava 2): a subclass whose minified members hand on to the real operators.
package l5;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.Callable;

public abstract class b_2 extends Completable {

    public static b_2 wrap(CompletableSource source) {
        // This stub makes no null check, while RxJava's Completable.wrap rejects a null source at
        // once; here a null source fails only when subscribed. It also skips
        // RxJavaPlugins.onAssembly.
        if (source instanceof b_2) {
            return (b_2) source;
        }
        return new b_2() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                source.subscribe(observer);
            }
        };
    }

    public static b_2 g() {
        return wrap(Completable.complete());
    }

    public static b_2 h(CompletableOnSubscribe source) {
        return wrap(Completable.create(source));
    }

    public static b_2 i(Callable<? extends CompletableSource> supplier) {
        return wrap(Completable.defer(supplier));
    }

    public static b_2 m(Action action) {
        return wrap(Completable.fromAction(action));
    }

    public static b_2 n(Iterable<? extends CompletableSource> sources) {
        return wrap(Completable.merge(sources));
    }

    public final b_2 f(CompletableSource next) {
        return wrap(andThen(next));
    }

    public final b_2 j(Action onFinally) {
        return wrap(doFinally(onFinally));
    }

    public final b_2 o() {
        return wrap(onErrorComplete());
    }

    public final Disposable r(Action onComplete, Consumer<? super Throwable> onError) {
        return subscribe(onComplete, onError);
    }

    public final b_2 t(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    public final <T> r_2<T> w(T completionValue) {
        return r_2.wrap(toSingleDefault(completionValue));
    }
}
