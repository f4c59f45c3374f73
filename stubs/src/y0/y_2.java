// Stands for com.airbnb.mvrx.MavericksState (minified name): sub-interface of the real marker interface.
package y0;

import com.airbnb.mvrx.MavericksState;

public interface y_2 extends MavericksState {
}
