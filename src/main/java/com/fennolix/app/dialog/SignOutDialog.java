/*
 * A two-button confirmation dialog. The left button only dismisses. The right button calls the
 * listener given to setOnClickListener, passing a null View, and then dismisses.
 */
package com.fennolix.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fennolix.app.R;

public class SignOutDialog extends Dialog {
    private Context context;
    private View.OnClickListener listener;
    private TextView tvTitle;
    private TextView tvMsg;

    public SignOutDialog(@NonNull Context context) {
        super(context, R.style.dialog_main_shortcut_operate);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_out);
        tvTitle = findViewById(R.id.dialog_go_improve_info_tv_title);
        tvMsg = findViewById(R.id.dialog_go_improve_info_tv_msg);
        findViewById(R.id.dialog_go_improve_info_tv_left).setOnClickListener(v -> dismiss());
        // With no listener set, the right button does nothing and the dialog stays open.
        findViewById(R.id.dialog_go_improve_info_tv_right).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(null);
                dismiss();
            }
        });
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Has effect only after onCreate has looked up the views, and only when both strings are
     * non-null; before the dialog is first shown it is a no-op.
     */
    public void setText(String title, String msg) {
        if (tvTitle != null && tvMsg != null) {
            if (title != null && msg != null) {
                tvTitle.setText(title);
                tvMsg.setText(msg);
            }
        }
    }
}
