// Stands for dagger.Lazy (minified name): the real interface under this name.
package e4

typealias a_2<T> = dagger.Lazy<T>
