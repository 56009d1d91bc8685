/*
 * Shows a detail page in a CustomWebView under an emptied header title, with a back button that
 * closes the screen.
 */
package com.fennolix.app.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.fennolix.app.R;
import com.fennolix.app.base.FullActivity;
import com.fennolix.app.view.CustomWebView;

public class InformationDetailActivity extends FullActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_detail;
    }

    @Override
    public void initView() {
        findViewById(R.id.information_detail_head_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.information_detail_head_title)).setText("");
        ImageView playButton = findViewById(R.id.information_detail_auto_play_button);
        ImageView shareButton = findViewById(R.id.information_detail_share_button);
        CustomWebView webView = findViewById(R.id.information_detail_webview);
        // The page address and its id query are fixed in code, so every visit shows the same item.
        webView.loadUrl("http://192.168.5.30:8080/detail.html?id=123");
    }
}
