/*
 * Collects a single text entry under a title and message supplied through setText. Confirm shows a
 * toast when the field is empty. Otherwise it passes the text to the StringResultListener and
 * dismisses, but only when a listener is set. Cancel only dismisses, and back presses and outside
 * touches cannot close the dialog.
 */
package com.fennolix.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.input.StringResultListener;

import com.fennolix.app.R;

/**
 * 健康提醒添加的dialog
 */
public class HealthyClockDialog extends Dialog {
    private Context context;
    private StringResultListener listener;
    private TextView tvTitle;
    private TextView tvMsg;
    private EditText etit;

    public HealthyClockDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_healthy_clock);
        tvTitle = findViewById(R.id.dialog_healthy_clock_tv_title);
        tvMsg = findViewById(R.id.dialog_healthy_clock_tv_msg);
        etit = findViewById(R.id.dialog_healthy_clock_edit);
        // The input is made focusable and asked for focus so typing goes to it as soon as the
        // dialog opens.
        etit.setFocusable(true);
        etit.setFocusableInTouchMode(true);
        etit.requestFocus();
        findViewById(R.id.dialog_healthy_clock_bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.dialog_healthy_clock_bt_confirm).setOnClickListener(view -> {
            String string = etit.getText().toString();
            // Only an empty field is rejected, so whitespace-only text is delivered as is.
            if (string.isEmpty()) {
                Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
            } else {
                // Without a listener, a non-empty confirm neither reports anything nor closes the
                // dialog.
                if (listener != null) {
                    listener.onResult(string);
                    dismiss();
                }
            }
        });
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setText(String title, String msg) {
        // Both views are null until onCreate, so this is ignored before show(). Title and message
        // are updated together or not at all.
        if (tvTitle != null && tvMsg != null) {
            tvTitle.setText(title);
            tvMsg.setText(msg);
        }
    }

    public void setOnParamClickListener(StringResultListener listener) {
        this.listener = listener;
    }
}
