// Stands for io.reactivex.schedulers.Schedulers (RxJava 2): static forwarders.
package h6;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {

    private a_2() {
    }

    public static Scheduler c() {
        return Schedulers.io();
    }
}
