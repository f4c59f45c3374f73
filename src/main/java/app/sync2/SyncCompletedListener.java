package app.sync2;

/**
 * This listener is bound to {@link SyncManager}.
 * It is notified after every applied {@link SyncData}.
 * The returned completable is merged into the synchronisation.
 */
public interface SyncCompletedListener {
    /**
     * Called before the SyncData is stored, so work belongs inside the returned completable.
     */
    l5.b_2 onSyncCompleted(SyncData syncData);
}
