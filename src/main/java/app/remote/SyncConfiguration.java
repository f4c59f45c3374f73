/*
 * Immutable holder of one version number; LocalSyncStore reads it as decimal text both when
 * comparing and when storing.
 */
package app.remote;

/**
 * What the stored sync data must match. A stored version other than {@link #getVersion()} makes
 * the next sync a full resynchronisation.
 */
public final class SyncConfiguration {

    private final int version;

    public SyncConfiguration(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }
}
