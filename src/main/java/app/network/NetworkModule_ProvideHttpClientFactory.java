/*
 * Forwards to the shared NetworkModule.INSTANCE; each call builds a new HttpClient, with
 * RequestInterceptor added before HttpLogger.
 */
package app.network;

import app.http.HttpClient;
import app.logging.HttpLogger;

/**
 * Static access to {@link NetworkModule#provideHttpClient}.
 */
public final class NetworkModule_ProvideHttpClientFactory {

    private NetworkModule_ProvideHttpClientFactory() {
    }

    public static HttpClient provideHttpClient(RequestInterceptor requestInterceptor, HttpLogger httpLogger) {
        return NetworkModule.INSTANCE.provideHttpClient(requestInterceptor, httpLogger);
    }
}
