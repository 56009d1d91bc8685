/*
 * Shows a page titled by the intent's "title" extra and loads its "url" extra into a
 * CustomWebView.
 */
package com.fennolix.app.activity;

import android.widget.TextView;

import com.fennolix.app.R;
import com.fennolix.app.base.FullActivity;
import com.fennolix.app.view.CustomWebView;

public class WebViewActivity extends FullActivity {

    @Override
    public int getLayoutId() {
        return R.layout.webview_layout;
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // If either extra is missing, the title, back listener and page load are all skipped.
        if (title == null || url == null) return;

        ((TextView)findViewById(R.id.top_bar_title)).setText(title);
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        CustomWebView webView = findViewById(R.id.custom_web);
        webView.loadUrl(url);
    }
}
