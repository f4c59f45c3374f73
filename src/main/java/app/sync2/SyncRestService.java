package app.sync2;

import l5.r_2;

/**
 * Provides API to fetch sync data.
 */
public interface SyncRestService {
    /**
     * Download changes from a given time
     * @param timeThresholdParam time of the last synchronisation, null for a full resynchronisation
     * @param forceFullPersonalSync sync all personal data
     * @return single of sync data which can be applied
     */
    r_2<SyncData> getSyncData(Long timeThresholdParam, boolean forceFullPersonalSync);
}
