package app.viewmodel;

import java.util.Map;

import viewstate.ViewModel;

public interface ViewModelFactoryMap {
    /**
     * Maps each view model class to the creator that builds it.
     */
    Map<Class<? extends ViewModel<?>>, ViewModelCreator<?, ?>> getFactories();
}
