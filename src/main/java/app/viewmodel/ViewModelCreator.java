package app.viewmodel;

import viewstate.ViewModel;
import viewstate.ViewModelStoreOwner;

/**
 * Builds a view model of type VM from the given owner state.
 */
public interface ViewModelCreator<VM extends ViewModel<S>, S extends ViewModelStoreOwner> {
    VM create(S state);
}
