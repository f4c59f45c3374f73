// Stands for io.reactivex.disposables.Disposable (RxJava 2): implementers write d()/i(), the real methods call them.
package o5;

import io.reactivex.disposables.Disposable;

public interface c_2 extends Disposable {

    static c_2 wrap(Disposable disposable) {
        if (disposable instanceof c_2) {
            return (c_2) disposable;
        }
        return new c_2() {
            @Override
            public void d() {
                disposable.dispose();
            }

            @Override
            public boolean i() {
                return disposable.isDisposed();
            }
        };
    }

    void d();

    boolean i();

    @Override
    default void dispose() {
        d();
    }

    @Override
    default boolean isDisposed() {
        return i();
    }
}
