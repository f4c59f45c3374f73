package app.viewmodel;

/**
 * Marks the component that ViewModelCreatorComponentBuilder builds; it is read as a ViewModelFactoryMap.
 */
public interface ViewModelEntryPoint {
}
