package app.sync2;

/**
 * Represent state of the process of synchronization. This state is returned / emited by {@link app.sync2.SyncController#start(boolean)}
 */
public enum SyncState {
    /**
     * Synchronisation completed.
     */
    COMPLETED,

    /**
     * A full resynchronisation is required and was started.
     */
    RESYNC_REQUIRED,
}
