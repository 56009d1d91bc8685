/*
 * Static wrapper over the app's default SharedPreferences for string values.
 */
package app.ui;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fennolix.app.MyApp;

public class PrefsUtil {

    /**
     * Built when the class first loads, so MyApp.instance must already be set by then.
     */
    public static SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MyApp.instance.getApplicationContext());
    public static void savePreference(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static String getPreference(String key) {
        // A missing key returns the empty string, never null.
        return preferences.getString(key, "");
    }

}
