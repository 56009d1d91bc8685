/*
 * Sets up a face-detection screen on the checks-instruction layout: the left title control closes
 * the activity, the title text is set, and the right title control is relabelled as a
 * history-report button with a click listener.
 */
package com.fennolix.app.activity.home_more;

import android.widget.TextView;

import com.fennolix.app.R;
import com.fennolix.app.base.FullActivity;

public class FaceTestActivity extends FullActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_checks_instruction;
    }

    @Override
    public void initView() {

        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.title_txt);
        title.setText("面部检测");

        TextView recharge_btn = (TextView) findViewById(R.id.iv_right);
        recharge_btn.setText("历史报告");
        recharge_btn.setOnClickListener(view -> {
        });

    }
}
