/*
 * Builds the networking chain anew on each call. RequestInterceptor and HttpLogger go into the
 * HttpClient, which backs one Retrofit together with JsonParser's Moshi. RestClient then creates
 * the content and registration APIs from that Retrofit. serverUrl lets a system property replace
 * the named host.
 */
package app.network;

import app.http.HttpClient;
import app.json.JsonParser;
import app.logging.HttpLogger;
import app.machine.RegisterLinkService;
import app.rest.RestClient;
import app.sync.SyncRestService;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Builds the HTTP client, the JSON parser and the REST interfaces of the content server.
 */
public final class NetworkModule {

    public static final NetworkModule INSTANCE = new NetworkModule();

    /**
     * The system property that points every server host the app names at one server, e.g.
     * "http://127.0.0.1:8080/" for a local content server.
     */
    public static final String SERVER_PROPERTY = "app.server";

    private NetworkModule() {
    }

    /**
     * The base URL to use for a host the code names (ending in "/"): the server set in
     * {@link #SERVER_PROPERTY}, or the named host when none is set.
     */
    public static String serverUrl(String namedHost) {
        final String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return namedHost;
        }
        return server.endsWith("/") ? server : server + "/";
    }

    public HttpLogger provideHttpLogger() {
        // BASIC logs one line for each request and each response, without headers or bodies.
        return new HttpLogger(HttpLoggingInterceptor.Level.BASIC);
    }

    public HttpClient provideHttpClient(RequestInterceptor requestInterceptor, HttpLogger httpLogger) {
        // Interceptors run in the order added, so HttpLogger sees the request after
        // RequestInterceptor has set the country parameter.
        return new HttpClient(new OkHttpClient.Builder()
                .addInterceptor(requestInterceptor)
                .addInterceptor(httpLogger));
    }

    public JsonParser provideJsonParser() {
        return JsonParser.create();
    }

    public RestClient provideRestClient(HttpClient httpClient, JsonParser jsonParser) {
        // The Moshi converter reuses JsonParser's instance, so UUIDs parse from strings. The
        // RxJava 2 adapter lets service methods return RxJava types.
        return new RestClient(new Retrofit.Builder()
                .baseUrl(serverUrl("https://server.example/"))
                .client(httpClient)
                .addConverterFactory(MoshiConverterFactory.create(jsonParser.getMoshi()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build());
    }

    public SyncRestService provideContentApi(RestClient restClient) {
        return restClient.create(SyncRestService.class);
    }

    public RegisterLinkService provideRegistrationApi(RestClient restClient) {
        return restClient.create(RegisterLinkService.class);
    }
}
