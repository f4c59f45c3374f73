/*
 * Forwards to NetworkModule.INSTANCE; each call creates a new JsonParser with its own Moshi.
 */
package app.network;

import app.json.JsonParser;

/**
 * Static access to {@link NetworkModule#provideJsonParser}.
 */
public final class NetworkModule_ProvideJsonParserFactory {

    private NetworkModule_ProvideJsonParserFactory() {
    }

    public static JsonParser provideJsonParser() {
        return NetworkModule.INSTANCE.provideJsonParser();
    }
}
