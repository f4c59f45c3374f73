package app.sync2;

/**
 * State of the upload.
 * This state is passed to {@link Uploader#upload(UploadState)}
 */
public enum UploadState {
    /**
     * Used by {@link SyncManager} for a fresh upload.
     */
    NEW,

    /**
     * SyncManager never passes SCHEDULED or ERROR, because its uploads always use NEW.
     */
    SCHEDULED,

    ERROR,
}
