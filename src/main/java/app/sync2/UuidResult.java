package app.sync2;

import java.util.UUID;

/**
 * SyncManager deletes the entries with these ids through deleteUuidIds after storing the data.
 */
public interface UuidResult<T> extends SyncResult<T, UUID> {
}
