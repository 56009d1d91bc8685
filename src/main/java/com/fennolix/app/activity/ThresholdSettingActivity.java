/*
 * Shows one threshold-settings section chosen by the "tag" intent extra, with the "title" extra as
 * the header text.
 */
package com.fennolix.app.activity;

import android.view.View;
import android.widget.TextView;

import com.fennolix.app.R;
import com.fennolix.app.base.FullActivity;

public class ThresholdSettingActivity extends FullActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_threshold_setting;
    }

    @Override
    public void initView() {

        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        // A missing title is shown as an empty header.
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_title)).setText(title == null ? "" : title);
        String tag = getIntent().getStringExtra("tag");
        // A missing tag becomes "", which matches no case, as does any unknown tag; in that case
        // no section is made visible here.
        switch (tag == null ? "" : tag) {
            case "heart_rate":
                findViewById(R.id.layout_heart_rate).setVisibility(View.VISIBLE);
                break;
            case "sleep":
                findViewById(R.id.layout_sleep).setVisibility(View.VISIBLE);
                break;
            case "motion":
                findViewById(R.id.layout_motion).setVisibility(View.VISIBLE);
                break;
            case "temperature":
                findViewById(R.id.layout_temperature).setVisibility(View.VISIBLE);
                break;
            case "blood_pressure":
                findViewById(R.id.layout_blood_pressure).setVisibility(View.VISIBLE);
                break;
        }
    }
}
