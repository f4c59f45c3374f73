// Stands for io.reactivex.internal.util.NotificationLite (RxJava 2): static forwarders.
package d6;

import io.reactivex.internal.util.NotificationLite;

public final class f_2 {

    private f_2() {
    }

    public static Object b() {
        return NotificationLite.complete();
    }

    public static Object c(Throwable e) {
        return NotificationLite.error(e);
    }

    public static <T> Object f(T value) {
        return NotificationLite.next(value);
    }
}
