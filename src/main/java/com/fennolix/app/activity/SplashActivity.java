/*
 * Shows a full-screen launch image with a skip button, then moves on to the main screen or the
 * login screen. initView hides the system bars, starts a SplashCountDownTimer of 4000 ms with 1000
 * ms ticks and attaches a SplashSkipClickListener; both are given this activity. jumpToNextPage
 * chooses the next screen from the logged-in user's state. cancelCountDown and onDestroy both
 * cancel the timer and clear its field.
 */
package com.fennolix.app.activity;

import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.callback.SplashCountDownTimer;
import app.ui.callback.SplashSkipClickListener;

import com.fennolix.app.MainActivity;
import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.base.FullActivity;

public class SplashActivity extends FullActivity {

    public CountDownTimer countDownTimer;
    public TextView skipView;

    /**
     * The null check makes repeated calls harmless, and clearing the field makes onDestroy skip
     * the cancel afterwards.
     */
    public static void cancelCountDown(SplashActivity activity) {
        CountDownTimer countDownTimer = activity.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            activity.countDownTimer = null;
        }
    }

    public static TextView getSkipView(SplashActivity activity) {
        return activity.skipView;
    }

    @Override
    public void initView() {
        int sdkInt = Build.VERSION.SDK_INT;
        View decorView = getWindow().getDecorView();
        // Hides the navigation and status bars in sticky immersive mode, so a swipe shows them
        // only briefly.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        ImageView adView = findViewById(R.id.launch_ad_img);
        skipView = findViewById(R.id.launch_skip);
        countDownTimer = new SplashCountDownTimer(this, 4000, 1000);
        countDownTimer.start();
        skipView.setOnClickListener(new SplashSkipClickListener(this));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void jumpToNextPage() {
        boolean success;
        // Goes to MainActivity only when a user exists with a non-empty token and a non-empty user
        // id; otherwise it goes to LoginActivity. The null check comes first, so getToken is never
        // called on a null user.
        if (MyApp.currentUser != null && !MyApp.currentUser.getToken().isEmpty() && !MyApp.currentUser.getUserId().isEmpty()) {
            success = openActivity(new Intent(SplashActivity.this, MainActivity.class));
        } else {
            success = openActivity(new Intent(SplashActivity.this, LoginActivity.class));
        }
        // The splash finishes only when openActivity reports that the launch succeeded; otherwise
        // it stays open.
        if (success) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
}
