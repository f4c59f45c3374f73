// Stands for io.reactivex.plugins.RxJavaPlugins (RxJava 2): static forwarders.
package g6;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public final class a_2 {

    private a_2() {
    }

    public static void s(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void A(Consumer<? super Throwable> handler) {
        RxJavaPlugins.setErrorHandler(handler);
    }
}
