/*
 * Reports whether the device has an active network connection, through the system
 * ConnectivityManager.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * 判断是否联网
     */
    public static boolean isNetworkAvailable(Context context) {
        // Uses the application context. A missing service and a null active network both yield
        // false.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null){
            return false;
        } else {
            NetworkInfo netWorkInfo = cm.getActiveNetworkInfo();
            return netWorkInfo != null && netWorkInfo.isAvailable();
        }
    }
}
