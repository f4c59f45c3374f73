package app.sync2;

/**
 * SyncManager stores these ids through setLongIds after storing the data.
 */
public interface LongIdResult<T> extends SyncResult<T, Long> {
}
