// Stands for com.f2prateek.rx.preferences2.RxSharedPreferences (a final class): a wrapper handing out a1.f_2 preferences.
package a1;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

/**
 * Unlike RxSharedPreferences, this wrapper hands out only boolean, string and converter-based
 * object preferences.
 */
public final class h_2 {

    private final RxSharedPreferences preferences;

    private h_2(RxSharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static h_2 a(SharedPreferences sharedPreferences) {
        return new h_2(RxSharedPreferences.create(sharedPreferences));
    }

    public f_2<Boolean> b(String key) {
        return f_2.wrap(preferences.getBoolean(key));
    }

    public <T> f_2<T> g(String key, T defaultValue, Preference.Converter<T> converter) {
        return f_2.wrap(preferences.getObject(key, defaultValue, converter));
    }

    public f_2<String> h(String key) {
        return f_2.wrap(preferences.getString(key));
    }
}
