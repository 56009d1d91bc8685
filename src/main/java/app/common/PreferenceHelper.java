/*
 * Gives static access to the default shared preferences through a stored application context.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceHelper {
    public static Context appContext;
    public static PreferenceHelper instance;


    public PreferenceHelper(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Works only after a constructor call has set the static context.
     */
    public final SharedPreferences getDefaultPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(appContext);
    }
}
