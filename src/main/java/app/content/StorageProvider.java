/*
 * Stateless singleton the provider classes call to build storage objects: a book file in the app's
 * private files directory, the default shared preferences, and an a1.h_2 object made from those
 * preferences.
 */
package app.content;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public final class StorageProvider {

    public static final StorageProvider INSTANCE = new StorageProvider();

    private StorageProvider() {
    }

    public final File getBookFile(final Context context) {
        // This only builds the path; the File constructor neither creates nor checks the file.
        return new File(context.getFilesDir(), "book");
    }

    public final a1.h_2 createSettings(final SharedPreferences preferences) {
        final a1.h_2 settings = a1.h_2.a(preferences);
        return settings;
    }

    public final SharedPreferences getDefaultPreferences(final Context context) {
        final SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
        return preferences;
    }
}
