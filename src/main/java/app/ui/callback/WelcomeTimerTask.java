/*
 * Chooses the next screen when the welcome timer fires, then closes the welcome activity. If the
 * app's version code is higher than the one stored in preferences (0 when none is stored), the new
 * code is recorded and the prologue opens, so it shows on first launch and after each version
 * increase. Otherwise, a missing or empty token opens login, and any other token opens the main
 * screen. The welcome activity finishes in every case.
 */
package app.ui.callback;

import android.content.Intent;

import app.ui.ImageLoader;
import app.ui.PrefsUtil;

import com.fennolix.app.MainActivity;
import com.fennolix.app.activity.LoginActivity;
import com.fennolix.app.activity.PrologueActivity;
import com.fennolix.app.activity.WelcomActivity;

import java.util.TimerTask;

public class WelcomeTimerTask extends TimerTask {

    private final WelcomActivity activity;

    public WelcomeTimerTask(WelcomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int currentVersion = ImageLoader.getVersionCode(activity);
        if (currentVersion > PrefsUtil.preferences.getInt("version_code", 0)) {
            PrefsUtil.preferences.edit().putInt("version_code", currentVersion).apply();
            activity.startActivity(new Intent(activity, PrologueActivity.class));
        } else {
            String token = ImageLoader.getToken();
            if (token == null || token.isEmpty()) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
            } else {
                activity.startActivity(new Intent(activity, MainActivity.class));
            }
        }
        activity.finish();
    }
}
