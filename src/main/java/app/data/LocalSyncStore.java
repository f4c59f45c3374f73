/*
 * Persists what the sync delivers: entry lists go to the BaseDao registered for the entity's Java
 * class, and single values go to DataStoreImpl. The last sync time and the sync version go to two
 * string preferences. isResyncRequired compares the stored version with SyncConfiguration's, and a
 * personal setFullSync writes the current version, which isResyncRequired then matches.
 */
package app.data;

import app.db.BaseDao;
import app.remote.SyncConfiguration;
import app.sync2.PersistenceRepository;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Stores synced data: list entries through the DAO of their entity class, single values in the
 * data store, and the sync bookkeeping (last sync time, version of the stored data) in the
 * preferences.
 */
public final class LocalSyncStore implements PersistenceRepository {

    private static final String PREF_LAST_SYNC_TIME = "last_sync_time";
    private static final String PREF_SYNC_VERSION = "sync_version";

    /**
     * Keyed by Java class, and dao converts each KClass before the lookup, so every entity class
     * passed to these methods must be registered here.
     */
    private final Map<Class<?>, BaseDao<?, ?>> daos;
    private final a1.f_2<String> lastSyncTime;
    private final a1.f_2<String> syncVersion;
    private final DataStoreImpl dataStore;
    private final SyncConfiguration configuration;

    public LocalSyncStore(Map<Class<?>, BaseDao<?, ?>> daos, a1.h_2 preferences, DataStoreImpl dataStore,
                          SyncConfiguration configuration) {
        this.daos = daos;
        this.lastSyncTime = preferences.h(PREF_LAST_SYNC_TIME);
        this.syncVersion = preferences.h(PREF_SYNC_VERSION);
        this.dataStore = dataStore;
        this.configuration = configuration;
    }

    /**
     * True when the stored data was synced under another configuration version.
     */
    @Override
    public boolean isResyncRequired() {
        // Compares decimal text: with version 1, a stored "1" gives false and any other stored
        // text, such as "0", gives true.
        return !syncVersion.get().equals(String.valueOf(configuration.getVersion()));
    }

    @Override
    public Long getLastSyncTime() {
        final String time = lastSyncTime.get();
        // Empty text gives null. Other text must be a decimal long such as "1234", or Long.valueOf
        // throws NumberFormatException.
        return time.isEmpty() ? null : Long.valueOf(time);
    }

    /**
     * Called when all stored data is replaced; the new data is that of the current configuration.
     */
    @Override
    public void setFullSync(boolean isPersonal) {
        if (isPersonal) {
            syncVersion.set(String.valueOf(configuration.getVersion()));
        }
    }

    @Override
    public void setLastSyncTime(Long time) {
        // The decimal form written here is what getLastSyncTime parses back.
        if (time == null) {
            lastSyncTime.delete();
        } else {
            lastSyncTime.set(time.toString());
        }
    }

    @Override
    public void clearAll() {
        // reset defaults to clear in BaseDao. Values kept through setValue live in DataStoreImpl
        // and are not cleared here.
        for (BaseDao<?, ?> dao : daos.values()) {
            dao.reset();
        }
    }

    @Override
    public void clearEntries(KClass<?> clazz) {
        dao(clazz).clear();
    }

    @Override
    public void deleteLongIds(KClass<?> clazz, List<Long> ids) {
        deleteByIds(clazz, ids);
    }

    /** The ids are those the server deleted. */
    @Override
    public void deleteUuidIds(KClass<?> clazz, List<UUID> ids) {
        deleteByIds(clazz, ids);
    }

    @Override
    public void deleteStringIds(KClass<?> clazz, List<String> ids) {
        deleteByIds(clazz, ids);
    }

    @Override
    public <T> void setEntries(KClass<T> clazz, List<? extends T> entries) {
        ((BaseDao<T, ?>) dao(clazz)).insertAll((List<T>) entries);
    }

    @Override
    public <T> void setValue(KClass<T> clazz, T value) {
        dataStore.save(clazz, value);
    }

    /**
     * The raw cast skips the id type check, so the list's element type must match the DAO's ID
     * type. All three typed delete methods land here.
     */
    private void deleteByIds(KClass<?> clazz, List<?> ids) {
        ((BaseDao) dao(clazz)).deleteByIds(ids);
    }

    private BaseDao<?, ?> dao(KClass<?> clazz) {
        return daos.get(JvmClassMappingKt.getJavaClass(clazz));
    }
}
