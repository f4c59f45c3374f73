package app.content;

import android.content.SharedPreferences;

public final class SettingsProvider {

    /**
     * Supplies settings built by StorageProvider from the given preferences, passed through
     * p4.e_2.d.
     */
    public static a1.h_2 provideSettings(final SharedPreferences preferences) {
        return p4.e_2.d(StorageProvider.INSTANCE.createSettings(preferences));
    }
}
