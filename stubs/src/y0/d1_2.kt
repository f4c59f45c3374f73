// Stands for com.airbnb.mvrx.ViewModelContext (minified name): the real class under this name.
package y0

typealias d1_2 = com.airbnb.mvrx.ViewModelContext
