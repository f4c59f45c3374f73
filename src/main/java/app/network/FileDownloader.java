/*
 * Implements DownloadUtils with a blocking OkHttp call on the io scheduler, copying the response
 * body into directory/name.
 */
package app.network;

import app.download.DownloadUtils;
import app.http.HttpClient;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads files through the shared HttpClient, so they pass the same interceptors as REST calls.
 */
public final class FileDownloader implements DownloadUtils {

    private final HttpClient httpClient;

    public FileDownloader(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    @Override
    public Single<File> download(File directory, String name, String url) {
        // fromCallable defers the request until subscription, so each subscription downloads
        // again.
        return Single.fromCallable(() -> {
            final Request request = new Request.Builder().url(url).build();
            try (Response response = httpClient.newCall(request).execute()) {
                // A non-2xx status ends the Single with this IOException before any file is
                // touched.
                if (!response.isSuccessful()) {
                    throw new IOException("Download of " + url + " failed with HTTP " + response.code());
                }
                final File file = new File(directory, name);
                try (InputStream body = response.body().byteStream()) {
                    // The directory must already exist, or Files.copy throws and the Single fails.
                    // The response is closed by try-with-resources in either case.
                    Files.copy(body, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                return file;
            }
        }).subscribeOn(Schedulers.io());
    }
}
