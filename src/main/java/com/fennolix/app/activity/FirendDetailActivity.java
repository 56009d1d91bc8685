/*
 * Shows one friend's detail screen. onCreate inflates activity_friend_detail and looks up the text
 * views for the account, sleep and health readings. It then wires the back and delete buttons and
 * writes fixed literal values into those views. Nothing is loaded from elsewhere, so the screen
 * shows the same text every time it opens.
 */
package com.fennolix.app.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.callback.DeleteFriendClickListener;
import app.ui.callback.FinishClickListener;

import com.fennolix.app.R;
import com.fennolix.app.base.BaseActivity;
import com.fennolix.app.view.CircleImageView;

public class FirendDetailActivity extends BaseActivity {

    /**
     * These public fields are assigned only in onCreate and stay null until setContentView and the
     * lookups below have run.
     */
    public TextView  nameText;
    public TextView  userNumberText;
    public TextView  pointsText;
    public TextView  balanceText;
    public TextView  timeText;
    public ProgressBar  progressBar;
    public TextView  hourText;
    public TextView  minuteText;
    public TextView  sleepStartText;
    public TextView  wakeUpText;
    public TextView  deepSleepText;
    public TextView  lightSleepText;
    public TextView  dateText;

    public TextView bloodPressureText;
    public TextView temperatureText;
    public TextView heartRateText;
    public TextView lastCheckTimeText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_detail);
        final  LinearLayout account = findViewById(R.id.account);
        final  LinearLayout friend = findViewById(R.id.friend);
        final  LinearLayout health_data = findViewById(R.id.health_data);
        CircleImageView  mAvatar  = findViewById(R.id.avatar);

        nameText = findViewById(R.id.nameText);
        userNumberText = findViewById(R.id.userNumberText);
        pointsText = findViewById(R.id.ponitsText);
        balanceText = findViewById(R.id.balanceText);
        timeText = findViewById(R.id.timeText);

        dateText = findViewById(R.id.dateText);
        progressBar = findViewById(R.id.progressBar);
        hourText = findViewById(R.id.hourText);
        minuteText = findViewById(R.id.minuteText);
        sleepStartText = findViewById(R.id.sleepStartText);
        wakeUpText = findViewById(R.id.wakeUpText);
        deepSleepText = findViewById(R.id.deepSleepText);
        lightSleepText = findViewById(R.id.lightSleepText);

        bloodPressureText = findViewById(R.id.bloodPressureText);
        temperatureText = findViewById(R.id.temperatureText);
        heartRateText = findViewById(R.id.heartRateText);
        lastCheckTimeText = findViewById(R.id.lastCheckTimeText);

        // Both listeners are built with this activity, so the back and delete actions act on this
        // screen instance.
        findViewById(R.id.back).setOnClickListener(new FinishClickListener(this));
        findViewById(R.id.delete).setOnClickListener(new DeleteFriendClickListener(this));
        // Sets the bar to 35 out of the maximum the layout declares for it.
        progressBar.setProgress(35);
        nameText.setText("Name");
        timeText.setText("2020-06-26 20:20:20");
        balanceText.setText("25.00");
        pointsText.setText("1500");
        userNumberText.setText("17888");
        // 睡眠
        dateText.setText("2020-06-26 20:20:20");
        // The sleep total is split between an hour view and a minute view, here "08" and "10".
        hourText.setText("08");
        minuteText.setText("10");
        sleepStartText.setText("入睡时间 03-27 04:23");
        wakeUpText.setText("起床时间03-27 09:00");
        deepSleepText.setText("深度睡眠 2小时15分");
        lightSleepText.setText("浅度睡眠 3小时20分");

        // The health readings are set as plain strings, so no unit or range check applies; blood
        // pressure is one "113/72" string, not two numbers.
        lastCheckTimeText.setText("2020-06-26 20:20:20");
        heartRateText.setText("98");
        bloodPressureText.setText("113/72");
        temperatureText.setText("35.0");

    }


    /**
     * Only delegates to the base class; no view or listener cleanup happens here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
