// Stands for com.facebook.common.executors.CallerThreadExecutor (Fresco): static forwarders.
package g1;

import com.facebook.common.executors.CallerThreadExecutor;

public final class a_2 {

    private a_2() {
    }

    public static CallerThreadExecutor b() {
        return CallerThreadExecutor.getInstance();
    }
}
