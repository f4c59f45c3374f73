/*
 * Declares a single call that takes a HandlingFragment and returns nothing.
 */
package handling;

/**
 * Reached through generatedComponent(). BindingListFragment calls it at most once per fragment instance.
 */
public interface FragmentInjector {
    void inject(HandlingFragment handlingFragment);
}
