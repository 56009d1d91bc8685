/*
 * Collects two text entries, each framed by a left and a right label supplied through setText.
 * Confirm requires both fields to be non-empty and shows a toast otherwise. It then passes both
 * strings to the StringPairListener and dismisses. Without a listener, confirm does nothing and
 * the dialog stays open. Cancel only dismisses, back presses and outside touches are disabled, and
 * the top field takes focus when the dialog is created.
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

import com.fennolix.app.R;
import app.input.StringPairListener;

/**
 * 健康提醒 两个输入框的dialog
 */
public class HealthyClock2Dialog extends Dialog {
    private Context context;
    private StringPairListener listener;
    private EditText etTop;
    private EditText etBottom;
    private TextView tvTopLeft;
    private TextView tvTopRight;
    private TextView tvBottomLeft;
    private TextView tvBottomRight;

    public HealthyClock2Dialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_healthy_clock2);
        findViewById(R.id.dialog_healthy_clock_bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The handler reads etTop and etBottom at click time. It does not matter that they are
        // assigned further down in onCreate, since no click can happen before onCreate finishes.
        findViewById(R.id.dialog_healthy_clock_bt_confirm).setOnClickListener(view -> {
            String top = etTop.getText().toString();
            String bottom = etBottom.getText().toString();
            // Only emptiness is checked, so a field holding just spaces passes and is sent
            // unchanged.
            if (top.isEmpty() || bottom.isEmpty()) {
                Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
            } else {
                if (listener != null) {
                    // The listener runs before dismiss, so if it throws, the dialog stays open.
                    listener.onResult(top,bottom);
                    dismiss();
                }
            }
        });
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        etTop = findViewById(R.id.dialog_healthy_clock2_edit_top);
        etBottom = findViewById(R.id.dialog_healthy_clock2_edit_bottom);
        tvTopLeft = findViewById(R.id.dialog_healthy_clock2_tv_top_left);
        tvTopRight = findViewById(R.id.dialog_healthy_clock2_tv_top_right);
        tvBottomLeft = findViewById(R.id.dialog_healthy_clock2_tv_bottom_left);
        tvBottomRight = findViewById(R.id.dialog_healthy_clock2_tv_bottom_right);
        etTop.setFocusable(true);
        etTop.setFocusableInTouchMode(true);
        etTop.requestFocus();
    }

    public void setText(String topLeft, String topRight, String bottomLeft, String bottomRight) {
        // The four labels exist only after onCreate, so calling setText before show() is ignored.
        // Either all four labels are set together or none are.
        if (tvTopLeft != null && tvTopRight != null && tvBottomLeft != null && tvBottomRight != null) {
            tvTopLeft.setText(topLeft);
            tvTopRight.setText(topRight);
            tvBottomLeft.setText(bottomLeft);
            tvBottomRight.setText(bottomRight);
        }
    }

    public void setOnParam2ClickListener(StringPairListener listener) {
        this.listener = listener;
    }
}
