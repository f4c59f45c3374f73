package app.sync2;

/**
 * SyncManager deletes the entries with these ids through deleteLongIds after storing the data.
 */
public interface LongIdResult<T> extends SyncResult<T, Long> {
}
