/*
 * Splash entry screen: it exits early when launched from the launcher into an existing task;
 * otherwise it clears cached images and stored picture files after an app update, copies the token
 * from ImageLoader onto MyApp.currentUser, enters immersive full-screen, and runs WelcomeTimerTask
 * after 500 ms.
 */
package com.fennolix.app.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.callback.WelcomeTimerTask;
import app.ui.ImageLoader;
import app.ui.PrefsUtil;

import com.fennolix.app.MyApp;
import com.fennolix.app.R;

import java.util.Timer;
import java.util.TimerTask;

public class WelcomActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //不是根任务且由桌面图标启动时，直接结束当前界面
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            // Only a launcher MAIN intent triggers the early finish; other intents into a non-root
            // instance continue normally.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        setContentView(R.layout.activity_log);
        // Runs when the installed version code exceeds the stored "version_code" (default 0), so a
        // first run also clears; the new value is not stored here.
        if (ImageLoader.getVersionCode(this) > PrefsUtil.preferences.getInt("version_code", 0)) {
            ImageLoader.clearCache(this);
            ImageLoader.init(this);
            ImageLoader.deleteFile(this, getString(R.string.SP_screen_timing_picture_name));
            ImageLoader.deleteFile(this, getString(R.string.SP_screen_timing_shelter_picture_name));
            ImageLoader.deleteFile(this, getString(R.string.SP_screen_timing_shelter_noclick_picture_name));
            ImageLoader.deleteFile(this, getString(R.string.SP_saved_picture_name));
            ImageLoader.deleteFile(this, getString(R.string.SP_saved_image_name));
        }
        MyApp.currentUser.setToken(ImageLoader.getToken());
        if (Build.VERSION.SDK_INT >= 14) {// 隐藏状态栏和导航栏的沉浸模式
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        //0.5秒后执行欢迎页定时任务
        final Timer timer = new Timer();
        final WelcomeTimerTask welcomeTask = new WelcomeTimerTask(this);
        // The wrapper cancels the timer in finally, so its thread ends even if WelcomeTimerTask
        // throws; the task runs on the Timer's background thread, not the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    welcomeTask.run();
                } finally {
                    timer.cancel();
                }
            }
        }, 500);
    }
}
