/*
 * Confirmation screen after a credit submission; the back arrow and the confirm button both just
 * close it.
 */
package com.fennolix.app.activity.shopping;

import android.widget.TextView;

import com.fennolix.app.R;
import com.fennolix.app.base.FullActivity;

/**
 * 提交成功
 */
public class WalletCreditSubmitSuccessActivity extends FullActivity {

    @Override
    public int getLayoutId() {
        return R.layout.act_wallet_credit_submit_success;
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.wallet_credit_confirm).setOnClickListener(v -> finish());

        ((TextView) findViewById(R.id.tv_title)).setText("提交成功");
    }
}
