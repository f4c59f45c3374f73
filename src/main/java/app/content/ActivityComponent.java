/*
 * Abstract activity-level Hilt component type that combines Hilt's activity entry points with the
 * app's ComponentInjector and MainActivityBinder interfaces.
 */
package app.content;

import app.dashboard.MainActivityBinder;

public abstract class ActivityComponent implements dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, ComponentInjector, MainActivityBinder {
}
