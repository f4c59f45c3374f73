package app.content;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesProvider {

    /**
     * Supplies the preferences from StorageProvider for the context, passed through p4.e_2.d.
     */
    public static SharedPreferences providePreferences(final Context context) {
        return p4.e_2.d(StorageProvider.INSTANCE.getDefaultPreferences(context));
    }
}
