// Stands for com.airbnb.mvrx.MavericksViewInternalViewModel (minified name; the real class is final): a wrapper of the real value, see y0.f0_2.
package y0;

import com.airbnb.mvrx.MavericksViewInternalViewModel;

public final class g0_2 {
    final MavericksViewInternalViewModel value;

    g0_2(MavericksViewInternalViewModel value) {
        this.value = value;
    }
}
