/*
 * A fixed-text notice dialog: onCreate puts a hard-coded two-line message into the message view
 * and wires the close view to dismiss, and nothing can be configured from outside.
 */
package com.fennolix.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fennolix.app.R;

public class WaitDialog extends Dialog {
    private Context context;
    public WaitDialog(@NonNull Context context) {
        super(context, R.style.dialog_main_shortcut_operate);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wait);
        TextView msg = findViewById(R.id.dialog_wait_tv_msg);
        msg.setText("耀健康提醒您，\n该功能暂未开放，敬请期待！");
        findViewById(R.id.dialog_wait_tv_close).setOnClickListener(v -> dismiss());
    }
}
