// Stands for io.reactivex.android.schedulers.AndroidSchedulers (RxAndroid 2): static forwarders.
package n5;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a_2 {

    private a_2() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
