// Stands for com.airbnb.mvrx.UniqueOnly (minified name; the real class is final): a wrapper of the real value, see y0.f0_2.
package y0;

import com.airbnb.mvrx.UniqueOnly;

public final class c1_2 {
    final UniqueOnly value;

    c1_2(UniqueOnly value) {
        this.value = value;
    }
}
