package app.content;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesProvider {

    /**
     * Supplies the preferences from StorageProvider for the context, passed through Preconditions.checkNotNullFromProvides.
     */
    public static SharedPreferences providePreferences(final Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(StorageProvider.INSTANCE.getDefaultPreferences(context));
    }
}
