// Stand-in for androidx.room.RxRoom of room-rxjava2 (not served here): Observables of a query that rerun when Room
// reports a change to one of the tables. a(...) is the minified name the code calls.
package androidx.room;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;

public class RxRoom {

    private static final Object CHANGED = new Object();

    protected RxRoom() {
    }

    /**
     * Emits the callable's result once on subscription and again after every change to one of the
     * tables. The query runs on Room's query executor (or its transaction executor when
     * inTransaction is set); a null result is skipped.
     */
    public static <T> Observable<T> createObservable(RoomDatabase database, boolean inTransaction,
            String[] tableNames, Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(inTransaction
                ? database.getTransactionExecutor() : database.getQueryExecutor());
        Maybe<T> query = Maybe.fromCallable(callable);
        Observable<Object> changes = Observable.create(source -> {
            // The tracker calls back on its own thread, so emissions go through a serialized emitter.
            ObservableEmitter<Object> emitter = source.serialize();
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    emitter.onNext(CHANGED);
                }
            };
            InvalidationTracker tracker = database.getInvalidationTracker();
            tracker.addObserver(observer);
            emitter.setDisposable(Disposables.fromAction(() -> tracker.removeObserver(observer)));
            emitter.onNext(CHANGED);
        });
        // Each change reruns the query through concatMapMaybe, where Room's own RxRoom uses
        // flatMapMaybe, and Room emits on the plain emitter, not a serialized one.
        return changes.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler)
                .concatMapMaybe(change -> query);
    }

    public static <T> l5.l_2<T> a(RoomDatabase database, boolean inTransaction, String[] tableNames,
            Callable<T> callable) {
        return l5.l_2.wrap(createObservable(database, inTransaction, tableNames, callable));
    }
}
