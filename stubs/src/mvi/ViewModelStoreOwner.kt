// Stands for com.airbnb.mvrx.MavericksState under the name the tutorial states use.
package mvi

typealias ViewModelStoreOwner = com.airbnb.mvrx.MavericksState
