/*
 * Hilt's activity-retained component type, which also gives activity-component builders through
 * its entry point.
 */
package app.content;

public abstract class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.b_2.d_2, dagger.hilt.internal.GeneratedComponent {
}
