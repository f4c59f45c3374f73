package app.content;

/**
 * Builder of the activity component, as Hilt's runtime asks for it.
 */
public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
}
