package app.sync2;

/**
 * SyncController starts the synchronisation process implemented by {@link SyncManager}.
 */
public interface SyncController {

    /**
     * Start synchronisation or join the one already running.
     * If a resynchronisation is required, {@link SyncState#RESYNC_REQUIRED} is emitted first and {@link SyncState#COMPLETED} when it is done.
     * Otherwise pending uploads run, sync data is downloaded and applied and {@link SyncState#COMPLETED} is emitted.
     */
    l5.l_2<SyncState> start(boolean forceFullPersonalSync);

    /** {@link #start(boolean)} without a forced full personal sync. */
    default l5.l_2<SyncState> synchronize() { return SyncControllerKt.start(this, false, 1, null); }

    final class SyncControllerKt {
        /**
         * Uses false for forceFullPersonalSync when its bit is set in mask.
         */
        public static l5.l_2 start(SyncController controller, boolean forceFullPersonalSync, int mask, Object handler) {
            // Any non-null handler throws UnsupportedOperationException, so callers pass null.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: synchronize");
            } else {
                // Bit 0 marks forceFullPersonalSync as omitted: mask 1 or 3 calls start(false)
                // whatever was passed, while mask 0 or 2 keeps the value.
                if ((mask & 1) != 0) {
                    forceFullPersonalSync = false;
                }

                return controller.start(forceFullPersonalSync);
            }
        }
    }
}
