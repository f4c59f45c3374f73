package app.viewmodel;

/**
 * Supplies the ViewModelComponentBuilder through getProvider.
 */
public interface ViewModelFactoryProvider {
    ViewModelComponentBuilder getProvider();
}
