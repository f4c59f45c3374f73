/*
 * Wraps a downstream p_2 so that its g, c and a calls never overlap, even when signals arrive from
 * several threads. A thread that finds emitting false claims it under the object's lock and
 * delivers directly. Signals arriving meanwhile go as NotificationLite entries into a queue
 * created on first need. drainLoop takes that queue in whole batches until none remain. done marks
 * termination and is read without the lock as a fast path, then rechecked under it.
 */
package app.rx.observer;

import io.reactivex.internal.util.NotificationLite;

import l5.p_2;

import io.reactivex.disposables.Disposable;

/**
 * Serializes calls to a downstream observer so that they never run concurrently.
 *
 * @param <T> the value type
 */
public final class SerializedObserver<T> implements p_2<T>, Disposable {

    final p_2<? super T> downstream;

    final boolean delayErrors;

    Disposable upstream;

    /**
     * Guarded by this; it is true while one thread owns delivery to downstream.
     */
    boolean emitting;

    d6.a_2<Object> queue;

    volatile boolean done;

    public SerializedObserver(p_2<? super T> downstream) {
        this(downstream, false);
    }

    public SerializedObserver(p_2<? super T> actual, boolean delayErrors) {
        this.downstream = actual;
        this.delayErrors = delayErrors;
    }

    @Override
    public void b(Disposable d) {
        // validate accepts d only when no upstream is set yet, so a second b call does not replace
        // it.
        if (io.reactivex.internal.disposables.DisposableHelper.validate(upstream, d)) {
            upstream = d;

            downstream.b(this);
        }
    }

    @Override
    public void g(T t) {
        if (done) {
            return;
        }

        // A null value disposes upstream and is turned into an error through c.
        if (t == null) {
            upstream.dispose();
            c(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }

        synchronized (this) {
            // Rechecked because a terminal signal may have set done between the unlocked read and
            // taking the lock.
            if (done) {
                return;
            }

            if (emitting) {
                d6.a_2<Object> q = queue;
                if (q == null) {
                    q = new d6.a_2<>(4);
                    queue = q;
                }
                q.b(NotificationLite.next(t));
                return;
            }

            emitting = true;
        }

        // Delivered outside the lock so downstream work does not block other threads, which queue
        // meanwhile; drainLoop then replays what they added.
        downstream.g(t);

        drainLoop();
    }

    @Override
    public void c(Throwable t) {
        if (done) {
            io.reactivex.plugins.RxJavaPlugins.onError(t);
            return;
        }

        boolean reportNow = false;

        synchronized (this) {
            if (done) {
                reportNow = true;
            } else {
                if (emitting) {
                    done = true;
                    d6.a_2<Object> q = queue;
                    if (q == null) {
                        q = new d6.a_2<Object>(4);
                        queue = q;
                    }

                    Object err = NotificationLite.error(t);
                    // delayErrors chooses b, otherwise c, to add the error to the queue.
                    if (delayErrors) {
                        q.b(err);
                    } else {
                        q.c(err);
                    }
                    return;
                }

                done = true;
                emitting = true;
            }
        }

        // An error after termination can no longer reach downstream, so it goes to RxJavaPlugins.onError
        // instead.
        if (reportNow) {
            io.reactivex.plugins.RxJavaPlugins.onError(t);
            return;
        }

        downstream.c(t);
    }

    @Override
    public void a() {
        if (done) {
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }

            if (emitting) {
                d6.a_2<Object> q = queue;
                if (q == null) {
                    q = new d6.a_2<Object>(4);
                    queue = q;
                }
                q.b(NotificationLite.complete());
                return;
            }

            done = true;
            emitting = true;
        }

        downstream.a();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    void drainLoop() {
        for (; ; ) {
            d6.a_2<Object> q;

            // The whole queue is detached under the lock and replayed outside it. Only an empty
            // queue clears emitting, which lets the next caller deliver directly.
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // When q.a returns true the loop stops with emitting still true, so later g and a
            // calls queue rather than deliver.
            if (q.a(downstream)) {
                return;
            }
        }
    }


}
