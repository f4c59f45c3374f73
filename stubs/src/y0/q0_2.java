// Stands for com.airbnb.mvrx.MavericksViewModelProvider (minified name): a is INSTANCE, c is get$default (defaults filled as
// the real one does); the y0.z_2 form serves Kotlin callers, which may not name the internal MavericksStateFactory.
package y0;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksStateFactory;
import com.airbnb.mvrx.MavericksViewModel;
import com.airbnb.mvrx.MavericksViewModelProvider;
import com.airbnb.mvrx.RealMavericksStateFactory;
import com.airbnb.mvrx.ViewModelContext;

public final class q0_2 {
    public static final q0_2 a = new q0_2();

    private q0_2() {
    }

    public static <VM extends MavericksViewModel<S>, S extends MavericksState> VM c(q0_2 provider, Class<? extends VM> viewModelClass,
            Class<? extends S> stateClass, ViewModelContext viewModelContext, String key, boolean forExistingViewModel,
            MavericksStateFactory<VM, S> initialStateFactory, int mask, Object marker) {
        if ((mask & 8) != 0) {
            key = viewModelClass.getName();
        }
        if ((mask & 16) != 0) {
            forExistingViewModel = false;
        }
        if ((mask & 32) != 0) {
            initialStateFactory = new RealMavericksStateFactory<>();
        }
        // The provider argument is ignored and the real INSTANCE is called, whereas Kotlin's
        // get$default calls get on the receiver it is given; for this singleton both reach one
        // object.
        return MavericksViewModelProvider.INSTANCE.get(viewModelClass, stateClass, viewModelContext, key, forExistingViewModel,
                initialStateFactory);
    }

    public static <VM extends MavericksViewModel<S>, S extends MavericksState> VM c(q0_2 provider, Class<? extends VM> viewModelClass,
            Class<? extends S> stateClass, ViewModelContext viewModelContext, String key, boolean forExistingViewModel,
            z_2<VM, S> initialStateFactory, int mask, Object marker) {
        return c(provider, viewModelClass, stateClass, viewModelContext, key, forExistingViewModel,
                (MavericksStateFactory<VM, S>) initialStateFactory, mask, marker);
    }
}
