package app.content;

/**
 * Builder of the view-model component, as Hilt's runtime asks for it.
 */
public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
}
