/*
 * Forwards to the shared NetworkModule.INSTANCE, so callers need no module object; each call has
 * RestClient create a new RegisterLinkService.
 */
package app.network;

import app.machine.RegisterLinkService;
import app.rest.RestClient;

/**
 * Static access to {@link NetworkModule#provideRegistrationApi}.
 */
public final class NetworkModule_ProvideRegistrationApiFactory {

    private NetworkModule_ProvideRegistrationApiFactory() {
    }

    public static RegisterLinkService provideRegistrationApi(RestClient restClient) {
        return NetworkModule.INSTANCE.provideRegistrationApi(restClient);
    }
}
