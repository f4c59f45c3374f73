// Stands for com.airbnb.mvrx.MavericksViewModelFactory (minified name): the real interface under this name.
package y0

typealias o0_2<VM, S> = com.airbnb.mvrx.MavericksViewModelFactory<VM, S>
