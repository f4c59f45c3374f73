/*
 * Gives the configured OkHttpClient its own type; the builder passes straight to OkHttp's
 * constructor.
 */
package app.http;

import okhttp3.OkHttpClient;

/**
 * The app's one OkHttp client, shared by REST calls and file downloads.
 */
public final class HttpClient extends OkHttpClient {

    public HttpClient(OkHttpClient.Builder builder) {
        super(builder);
    }
}
