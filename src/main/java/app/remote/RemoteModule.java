/*
 * Hands out a new SyncConfiguration carrying SYNC_VERSION, the number LocalSyncStore compares with
 * its stored version.
 */
package app.remote;

/**
 * Provides the configuration of the content sync.
 */
public final class RemoteModule {

    public static final RemoteModule INSTANCE = new RemoteModule();

    /**
     * The version of the synced data's format; raise it when stored data must be fetched anew.
     */
    private static final int SYNC_VERSION = 1;

    private RemoteModule() {
    }

    public SyncConfiguration provideSyncConfiguration() {
        return new SyncConfiguration(SYNC_VERSION);
    }
}
