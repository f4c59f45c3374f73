package app.sync2;

import java.util.List;
import java.util.UUID;

/**
 * This repository is used by {@link SyncManager} to store data delivered by {@link SyncRestService}.
 */
public interface PersistenceRepository {
    boolean isResyncRequired();

    /**
     * Null means no sync has completed, so SyncManager requests all data with a null threshold and
     * clears stored state before applying it.
     */
    Long getLastSyncTime();

    void setFullSync(boolean isPersonal);

    void setLastSyncTime(Long time);

    void clearAll();

    void clearEntries(d7.b_2<?> clazz);

    void setLongIds(d7.b_2<?> clazz, List<Long> ids);

    void setUuidIds(d7.b_2<?> clazz, List<UUID> ids);

    void setStringIds(d7.b_2<?> clazz, List<String> ids);

    <T> void setEntries(d7.b_2<T> clazz, List<? extends T> entries);

    <T> void setValue(d7.b_2<T> clazz, T value);
}
