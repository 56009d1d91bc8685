/*
 * Confirmation screen shown after a replacement is submitted; its confirm button opens
 * ReplacementOrderDetailActivity for the "orderId" extra and closes this screen.
 */
package com.fennolix.app.activity.shopping;

import android.widget.TextView;

import com.fennolix.app.R;
import com.fennolix.app.base.FullActivity;

/**
 * 置换提交成功
 */
public class ReplacementSubmitSuccessActivity extends FullActivity {

    @Override
    public int getLayoutId() {
        return R.layout.act_replacement_submit_success;
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("提交成功");

        // -1 marks a missing extra; then the confirm button gets no listener and only the back
        // arrow does anything.
        int id = getIntent().getIntExtra("orderId", -1);
        if (id == -1) {
            return;
        }
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            openActivity(this, ReplacementOrderDetailActivity.class, "orderId", id);
            finish();
        });
    }
}
