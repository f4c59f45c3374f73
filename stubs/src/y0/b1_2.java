// Stands for com.airbnb.mvrx.Uninitialized (minified name): the field e is the real object.
package y0;

import com.airbnb.mvrx.Uninitialized;

public final class b1_2 {
    public static final Uninitialized e = Uninitialized.INSTANCE;

    private b1_2() {
    }
}
