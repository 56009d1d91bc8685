/*
 * Shows the confirmation screen after an exchange or re-exchange is submitted. The submitted
 * quantity comes from string intent extras, and initView fills the title, label and amount from
 * whichever extra is present, then shows the current time.
 */
package com.fennolix.app.activity.shopping;

import android.widget.TextView;

import app.ui.ImageLoader;

import com.fennolix.app.R;
import com.fennolix.app.base.FullActivity;

import java.util.Date;

public class WalletExchangeReexchangeSubmitSuccessActivity extends FullActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_reexchange_submit_success;
    }

    @Override
    public void initView() {

        findViewById(R.id.statusBar).setOnClickListener(e -> {
            finish();
        });

        TextView statusView = findViewById(R.id.status);
        statusView.setText("提交成功");

        // 实际提交的数量
        String lucidum = getIntent().getStringExtra("lucidum");
        String digitalCoin = getIntent().getStringExtra("digitalCoin");

        TextView title = findViewById(R.id.title);

        TextView info = findViewById(R.id.info);
        TextView amount = findViewById(R.id.amount);

        findViewById(R.id.finish).setOnClickListener(e -> {
            finish();
        });

        if (lucidum != null) {
            // 兑换
            title.setText("兑换提交成功");
            info.setText("兑换数量");
            amount.setText(lucidum + "灵芝碎片");
        }

        // Both extras are checked on their own; if both are present this branch runs last, so its
        // title, label and amount replace the exchange ones. If neither is present, the three
        // views keep their layout text.
        if (digitalCoin != null) {
            // 回兑
            info.setText("回兑数量");
            title.setText("回兑提交成功");
            amount.setText(digitalCoin + "元气晶");
        }

        TextView timeView = findViewById(R.id.time);
        // The time shown is the moment initView runs.
        timeView.setText(ImageLoader.formatDate(new Date()));
    }
}
