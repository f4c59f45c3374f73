/*
 * Storage that SyncManager reads sync progress from and writes downloaded data into. The resync
 * flag and the last sync time decide what is requested, clearAll and setFullSync reset state, and
 * setEntries, setValue and the delete methods receive each entry, value and set.
 */
package app.sync2;

import java.util.List;
import java.util.UUID;

/**
 * This repository is used by {@link SyncManager} to store data delivered by {@link SyncRestService}.
 */
public interface PersistenceRepository {
    boolean isResyncRequired();

    Long getLastSyncTime();

    void setFullSync(boolean isPersonal);

    void setLastSyncTime(Long time);

    void clearAll();

    void clearEntries(kotlin.reflect.KClass<?> clazz);

    void deleteLongIds(kotlin.reflect.KClass<?> clazz, List<Long> ids);

    void deleteUuidIds(kotlin.reflect.KClass<?> clazz, List<UUID> ids);

    void deleteStringIds(kotlin.reflect.KClass<?> clazz, List<String> ids);

    <T> void setEntries(kotlin.reflect.KClass<T> clazz, List<? extends T> entries);

    <T> void setValue(kotlin.reflect.KClass<T> clazz, T value);
}
