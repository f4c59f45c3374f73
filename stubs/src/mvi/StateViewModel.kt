// Stands for com.airbnb.mvrx.BaseMvRxViewModel (mavericks-rxjava2) under the name the tutorial view models use.
package mvi

typealias StateViewModel<S> = com.airbnb.mvrx.BaseMvRxViewModel<S>
