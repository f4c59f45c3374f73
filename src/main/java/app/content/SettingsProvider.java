package app.content;

import android.content.SharedPreferences;

public final class SettingsProvider {

    /**
     * Supplies settings built by StorageProvider from the given preferences, passed through
     * Preconditions.checkNotNullFromProvides.
     */
    public static a1.h_2 provideSettings(final SharedPreferences preferences) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(StorageProvider.INSTANCE.createSettings(preferences));
    }
}
