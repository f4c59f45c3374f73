// Stands for io.reactivex.CompletableEmitter (RxJava 2).
package l5;

import io.reactivex.CompletableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public interface c_2 extends CompletableEmitter {

    static c_2 wrap(CompletableEmitter emitter) {
        if (emitter instanceof c_2) {
            return (c_2) emitter;
        }
        return new c_2() {
            @Override
            public void onComplete() {
                emitter.onComplete();
            }

            @Override
            public void onError(Throwable t) {
                emitter.onError(t);
            }

            @Override
            public void setDisposable(Disposable d) {
                emitter.setDisposable(d);
            }

            @Override
            public void setCancellable(Cancellable c) {
                emitter.setCancellable(c);
            }

            @Override
            public boolean isDisposed() {
                return emitter.isDisposed();
            }

            @Override
            public boolean tryOnError(Throwable t) {
                return emitter.tryOnError(t);
            }
        };
    }

    default void a() {
        onComplete();
    }

    default void b(Throwable t) {
        onError(t);
    }
}
