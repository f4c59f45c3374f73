/*
 * Batch applied by SyncManager.applySyncData; its timestamp becomes the last sync time.
 */
package app.sync2;

import java.util.List;

public interface SyncData {
    long getTimestampValue();

    Boolean getFullSync();

    List<SyncEntry<?>> getEntries();

    List<SyncValue<?>> getValues();

    List<SyncSet<?>> getSets();
}
