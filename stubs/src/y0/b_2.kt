// Stands for com.airbnb.mvrx.Async (minified name): the real class under this name.
package y0

typealias b_2<T> = com.airbnb.mvrx.Async<T>
