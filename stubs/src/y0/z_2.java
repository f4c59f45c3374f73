// Stands for com.airbnb.mvrx.MavericksStateFactory (minified name): sub-interface of the real one; from(factory) hands a
// real factory on under this name (y0.p_2 does so for the factories Mavericks passes to the view model providers).
package y0;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksStateFactory;
import com.airbnb.mvrx.MavericksViewModel;

public interface z_2<VM extends MavericksViewModel<S>, S extends MavericksState> extends MavericksStateFactory<VM, S> {
    static <VM extends MavericksViewModel<S>, S extends MavericksState> z_2<VM, S> from(MavericksStateFactory<VM, S> factory) {
        if (factory instanceof z_2) {
            return (z_2<VM, S>) factory;
        }
        return factory::createInitialState;
    }
}
