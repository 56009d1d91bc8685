/*
 * Sets the title, wires the back button to finish, and configures the WebView before loading the
 * "url" extra. The WebView's client is an ImageLongWebViewClient holding this activity.
 */
package com.fennolix.app.activity;

import android.webkit.WebView;
import android.widget.TextView;

import app.ui.callback.ImageLongWebViewClient;

import com.fennolix.app.R;
import com.fennolix.app.base.FullActivity;

/**
 * 课堂长图：标题 "title"，网页方式显示 "url" 指向的长图，加载失败时显示本地空页面。
 */
public class ImageLongActivity extends FullActivity {

    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_long;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.image_long_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.image_long_back).setOnClickListener(v -> finish());
        webView = findViewById(R.id.image_long_web);
        // Wide viewport together with overview mode makes the page fit the WebView's width on
        // first load.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // The client is set before loadUrl, so its callbacks cover this first load.
        webView.setWebViewClient(new ImageLongWebViewClient(this));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
