package app.sync2;

/**
 * This listener is bound to {@link SyncManager} and is notified when a resynchronisation finished.
 * The returned completable is merged into the resynchronisation.
 */
public interface ResyncListener {
    /**
     * Called before the resync fetch starts, so work belongs inside the returned completable.
     */
    l5.b_2 onResyncCompleted();
}
