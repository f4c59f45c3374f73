package app.content;

/**
 * Builder of the activity-retained component, as Hilt's runtime asks for it.
 */
public interface ActivityRetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
}
