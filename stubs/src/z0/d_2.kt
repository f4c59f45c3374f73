// Stands for com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory (mavericks-hilt, not served here; minified name): the
// app's own companion view-model factory, app.viewmodel.ClassViewModelFactory, under this name.
package z0

typealias d_2<VM, S> = app.viewmodel.ClassViewModelFactory<VM, S>
