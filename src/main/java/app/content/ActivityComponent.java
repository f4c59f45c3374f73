package app.content;

import app.dashboard.MainActivityBinder;

/**
 * Abstract class that only combines the listed interfaces and declares no members of its own.
 */
public abstract class ActivityComponent implements h4.a_2, l4.a_2.a_3, dagger.hilt.android.internal.managers.f_2.a_2, o4.a_2, ComponentInjector, MainActivityBinder {
}
