/*
 * Exposes a map from each Mavericks view model class to the creator that builds it.
 */
package app.viewmodel;

import java.util.Map;

import com.airbnb.mvrx.MavericksViewModel;

public interface ViewModelFactoryMap {
    Map<Class<? extends MavericksViewModel<?>>, ViewModelCreator<?, ?>> getFactories();
}
