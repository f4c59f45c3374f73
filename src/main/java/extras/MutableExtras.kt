/*
 * Changeable Extras that start with initialExtras' entries, then read and write values in asMap()
 * by typed Key, casting on read.
 */
package extras

class MutableExtras(
    initialExtras: Extras = Empty,
) : Extras() {

    init {
        asMap().putAll(initialExtras.asMap())
    }

    override operator fun <T> get(
        key: Key<T>,
    ): T? {
        return asMap()[key] as T?
    }

    operator fun <T> set(
        key: Key<T>,
        value: T,
    ) {
        asMap()[key] = value
    }
}
