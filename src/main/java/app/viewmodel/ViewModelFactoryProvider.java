package app.viewmodel;

/**
 * Supplies the ViewModelCreatorComponentBuilder through getProvider.
 */
public interface ViewModelFactoryProvider {
    ViewModelCreatorComponentBuilder getProvider();
}
