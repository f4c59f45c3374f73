// Stands for io.reactivex.internal.disposables.DisposableHelper (RxJava 2): static forwarders.
package r5;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class c_2 {

    private c_2() {
    }

    public static boolean h(Disposable current, Disposable next) {
        return DisposableHelper.validate(current, next);
    }
}
