package app.data

import l5.l_2
import kotlin.reflect.KClass

/**
 * Key-value store of single model objects, one per model class.
 */
interface ModelRepository {

    /**
     * The stored object of [type] and each later one saved; [default] while none is stored.
     */
    operator fun <T : Any> get(type: KClass<T>, default: T): l_2<T>

    /**
     * Stores [value] as the object of [type], replacing the one stored before.
     */
    fun <T : Any> save(type: KClass<T>, value: T)
}
