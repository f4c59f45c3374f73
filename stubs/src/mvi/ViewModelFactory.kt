// Stands for com.airbnb.mvrx.MavericksViewModelFactory under the name the tutorial view models use.
package mvi

typealias ViewModelFactory<VM, S> = com.airbnb.mvrx.MavericksViewModelFactory<VM, S>
