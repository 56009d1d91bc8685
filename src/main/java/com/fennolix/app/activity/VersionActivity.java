/*
 * Shows an about screen with a back button and the app's version name, read through
 * ImageLoader.getVersionName.
 */
package com.fennolix.app.activity;

import android.widget.TextView;

import app.ui.ImageLoader;

import com.fennolix.app.R;
import com.fennolix.app.base.FullActivity;

public class VersionActivity extends FullActivity {

    @Override
    public int getLayoutId() {
        return R.layout.version_layout;
    }

    @Override
    public void initView() {
        ((TextView)findViewById(R.id.top_bar_title)).setText("关于示例应用");
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        ((TextView)findViewById(R.id.version)).setText("版本号：" + ImageLoader.getVersionName(this));

    }
}
