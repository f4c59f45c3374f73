/*
 * Forwards to the shared NetworkModule.INSTANCE, so callers need no module object; each call has
 * RestClient create a new SyncRestService.
 */
package app.network;

import app.sync.SyncRestService;
import app.rest.RestClient;

/**
 * Static access to {@link NetworkModule#provideContentApi}.
 */
public final class NetworkModule_ProvideContentApiFactory {

    private NetworkModule_ProvideContentApiFactory() {
    }

    public static SyncRestService provideContentApi(RestClient restClient) {
        return NetworkModule.INSTANCE.provideContentApi(restClient);
    }
}
