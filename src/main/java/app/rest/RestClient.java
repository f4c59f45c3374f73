/*
 * Wraps a configured Retrofit; create returns Retrofit's generated implementation of the given
 * interface, a new one on each call.
 */
package app.rest;

import retrofit2.Retrofit;

/**
 * Creates the REST interfaces of the server.
 */
public final class RestClient {

    private final Retrofit retrofit;

    public RestClient(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
