// Stands for com.airbnb.mvrx.MavericksViewModel (minified name): the real class under this name.
package y0

typealias j0_2<S> = com.airbnb.mvrx.MavericksViewModel<S>
