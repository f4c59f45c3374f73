package app.sync2;

/**
 * SyncManager deletes the entries with these ids through deleteStringIds after storing the data.
 */
public interface StringIdResult<T> extends SyncResult<T, String> {
}
