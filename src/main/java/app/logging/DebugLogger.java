/*
 * Gives one shared Instance whose log writes to Timber at debug level. The message is passed as
 * the "%s" argument, so percent signs in it are not read as format codes.
 */
package app.logging;

import timber.log.Timber;

/**
 * Debug log of the app's own steps (legacy migration, HTML parsing), written through Timber.
 */
public final class DebugLogger {

    public static final Instance logger = new Instance();

    private DebugLogger() {
    }

    public static final class Instance {

        private Instance() {
        }

        public void log(String message) {
            Timber.d("%s", message);
        }
    }
}
