// Stands for androidx.preference.PreferenceManager (minified name): a is getDefaultSharedPreferences.
package j0;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class b_2 {
    private b_2() {
    }

    public static SharedPreferences a(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
