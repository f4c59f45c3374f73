package app.download;

import java.io.File;

import io.reactivex.Single;

/**
 * Downloads a file from a URL into a directory.
 */
public interface DownloadUtils {
    /**
     * Saves the body of a GET on url as directory/name; an existing file is replaced.
     */
    Single<File> download(File directory, String name, String url);
}
