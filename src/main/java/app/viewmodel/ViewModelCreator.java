/*
 * Builds a Mavericks view model of type VM from its initial state S.
 */
package app.viewmodel;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;

public interface ViewModelCreator<VM extends MavericksViewModel<S>, S extends MavericksState> {
    VM create(S state);
}
