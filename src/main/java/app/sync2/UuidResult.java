package app.sync2;

import java.util.UUID;

/**
 * SyncManager stores these ids through setUuidIds after storing the data.
 */
public interface UuidResult<T> extends SyncResult<T, UUID> {
}
