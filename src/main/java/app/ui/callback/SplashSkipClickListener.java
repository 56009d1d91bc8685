/*
 * Skips the splash wait on a tap by cancelling the countdown through the activity, then calling
 * jumpToNextPage directly.
 */
package app.ui.callback;

import android.view.View;

import com.fennolix.app.activity.SplashActivity;

public class SplashSkipClickListener implements View.OnClickListener {

    public final SplashActivity activity;

    public SplashSkipClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        SplashActivity.cancelCountDown(activity);
        activity.jumpToNextPage();
    }
}
