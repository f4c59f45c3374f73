/*
 * Forwards to NetworkModule.INSTANCE; each call builds a new Retrofit on the given client and
 * parser, with serverUrl's result as base.
 */
package app.network;

import app.http.HttpClient;
import app.json.JsonParser;
import app.rest.RestClient;

/**
 * Static access to {@link NetworkModule#provideRestClient}.
 */
public final class NetworkModule_ProvideRestClientFactory {

    private NetworkModule_ProvideRestClientFactory() {
    }

    public static RestClient provideRestClient(HttpClient httpClient, JsonParser jsonParser) {
        return NetworkModule.INSTANCE.provideRestClient(httpClient, jsonParser);
    }
}
