/*
 * Forwards to NetworkModule.INSTANCE; each call returns a new HttpLogger at BASIC level.
 */
package app.network;

import app.logging.HttpLogger;

/**
 * Static access to {@link NetworkModule#provideHttpLogger}.
 */
public final class NetworkModule_ProvideHttpLoggerFactory {

    private NetworkModule_ProvideHttpLoggerFactory() {
    }

    public static HttpLogger provideHttpLogger() {
        return NetworkModule.INSTANCE.provideHttpLogger();
    }
}
