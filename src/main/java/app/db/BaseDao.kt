/*
 * Declares the DAO calls LocalSyncStore makes: bulk insert, delete by id list, clear, and reset.
 * clearAll uses reset, which defaults to clear.
 */
package app.db

/**
 * The parts of a DAO that content sync uses: rows of [T] with ids of type [ID].
 */
// Java DAOs override these with List<T>, so Kotlin's List<out T> must not become a wildcard.
@JvmSuppressWildcards
interface BaseDao<T, ID> {

    /**
     * Inserts the rows, replacing those with the same id.
     */
    fun insertAll(entities: List<T>)

    fun deleteByIds(ids: List<ID>)

    fun clear()

    /**
     * Empties the DAO's tables before a full sync.
     */
    fun reset() {
        clear()
    }
}
