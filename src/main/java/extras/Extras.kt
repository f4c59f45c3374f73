/*
 * Base for typed key-value holders. Values live in one private map, which code inside the module
 * reaches through asMap, while reads go through each subclass's get. Empty answers null for every
 * key without reading its map.
 */
package extras

/**
 * Values keyed by typed [Key]s; [get] gives null for a key that holds nothing. [MutableExtras] is
 * the form that can be written.
 */
abstract class Extras internal constructor() {
    private val map: MutableMap<Key<*>, Any?> = mutableMapOf()

    internal fun asMap(): MutableMap<Key<*>, Any?> = map

    abstract operator fun <T> get(key: Key<T>): T?

    /**
     * Identifies a value of type [T].
     */
    interface Key<T>

    /**
     * Holds nothing.
     */
    object Empty : Extras() {
        override fun <T> get(key: Key<T>): T? = null
    }
}
