/*
 * Generated component type that combines the app's view model factory map and entry point
 * interfaces.
 */
package app.content;

import app.viewmodel.ViewModelEntryPoint;
import app.viewmodel.ViewModelFactoryMap;

public abstract class ViewModelCreatorComponent implements ViewModelFactoryMap, ViewModelEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
