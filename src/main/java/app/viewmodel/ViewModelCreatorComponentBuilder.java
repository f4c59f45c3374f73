/*
 * One method, build, returning the ViewModelEntryPoint component.
 */
package app.viewmodel;

/**
 * Builds the component that holds the view-model creators.
 */
public interface ViewModelCreatorComponentBuilder {
    ViewModelEntryPoint build();
}
