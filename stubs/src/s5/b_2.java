// Stands for io.reactivex.internal.functions.ObjectHelper (RxJava 2): static forwarders.
package s5;

import io.reactivex.internal.functions.ObjectHelper;

public final class b_2 {

    private b_2() {
    }

    public static <T> T d(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
