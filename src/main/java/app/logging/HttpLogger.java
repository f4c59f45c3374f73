/*
 * OkHttp interceptor that hands each call to an HttpLoggingInterceptor, which writes every line to
 * Timber under the tag "http". The level set at construction decides how much is written, and the
 * response comes back unchanged.
 */
package app.logging;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import timber.log.Timber;

/**
 * Logs each HTTP request and response line to Timber.
 */
public final class HttpLogger implements Interceptor {

    private final HttpLoggingInterceptor delegate =
            new HttpLoggingInterceptor(message -> Timber.tag("http").d(message));

    public HttpLogger(HttpLoggingInterceptor.Level level) {
        delegate.setLevel(level);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
