/*
 * OkHttp interceptor that sets the country query parameter from AppSettings before the call
 * proceeds.
 */
package app.network;

import app.setup.AppSettings;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the stored country to each request as the query parameter "country"; requests go out
 * unchanged while no country is stored.
 */
public final class RequestInterceptor implements Interceptor {

    private final AppSettings appSettings;

    public RequestInterceptor(AppSettings appSettings) {
        this.appSettings = appSettings;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        // blockingFirst waits on the OkHttp thread for the first country code. If the stream
        // completes without one it returns "", which sends the request unchanged.
        final String country = appSettings.observeCountryCode().blockingFirst("");
        if (country.isEmpty()) {
            return chain.proceed(request);
        }
        // setQueryParameter replaces an existing country value rather than adding a second one.
        final HttpUrl url = request.url().newBuilder().setQueryParameter("country", country).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
