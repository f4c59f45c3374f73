/*
 * Abstract app-level component type that joins the app's injector and view model factory
 * interfaces with Hilt's.
 */
package app.content;

import app.fragment.FragmentContextFix;
import app.viewmodel.ViewModelFactoryProvider;

public abstract class AppComponent implements ViewModelFactoryProvider, FragmentContextFix.DisableFlag, dagger.hilt.android.internal.managers.b_2.b_3, dagger.hilt.internal.GeneratedComponent, AppInjector {
}
