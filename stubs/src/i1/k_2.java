// Stands for com.facebook.common.internal.Preconditions (Fresco): static forwarders.
package i1;

import com.facebook.common.internal.Preconditions;

public final class k_2 {

    private k_2() {
    }

    public static void i(boolean expression) {
        Preconditions.checkArgument(expression);
    }
}
