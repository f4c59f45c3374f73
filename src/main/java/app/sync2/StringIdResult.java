package app.sync2;

/**
 * SyncManager stores these ids through setStringIds after storing the data.
 */
public interface StringIdResult<T> extends SyncResult<T, String> {
}
