/*
 * Static screen of trade rules whose two text blocks, defined in the layout, are replaced with
 * styled text built by ImageLoader.buildSpannableText.
 */
package com.fennolix.app.activity.shopping;

import android.widget.TextView;

import com.fennolix.app.R;
import com.fennolix.app.base.FullActivity;
import app.ui.ImageLoader;

/**
 * 交易规则介绍
 */
public class TradeRuleActivity extends FullActivity {

    @Override
    public int getLayoutId() {
        return R.layout.act_trade_rule;
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("交易规则");

        TextView tv_content_1 = findViewById(R.id.tv_content_1);
        // The layout's own text is trimmed and passed with the same fixed arguments used for the
        // second block, so both blocks are styled alike.
        tv_content_1.setText(ImageLoader.buildSpannableText(this, tv_content_1.getText().toString().trim(), 2131821265, 0, 5));

        TextView tv_content_2 = findViewById(R.id.tv_content_2);
        tv_content_2.setText(ImageLoader.buildSpannableText(this, tv_content_2.getText().toString().trim(), 2131821265, 0, 5));

    }
}
