package app.content;

/**
 * Builder of the fragment component, as Hilt's runtime asks for it.
 */
public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
}
