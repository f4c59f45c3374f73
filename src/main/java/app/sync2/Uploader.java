package app.sync2;

import l5.r_2;

/**
 * Provides API to upload entities just added or changed.
 */
public interface Uploader {
    /**
     * Upload new items
     * @param state state of the upload
     * @return single with the upload result
     */
    r_2<Boolean> upload(UploadState state);
}
