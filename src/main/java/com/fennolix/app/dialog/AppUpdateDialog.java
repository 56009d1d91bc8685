/*
 * Shows an app update prompt. The right button dismisses the dialog and then notifies the
 * registered click listener. The left button only dismisses. Back presses and outside touches
 * cannot close it. setConstraint can hide the left button and centre view so that only the update
 * path is left.
 */
package com.fennolix.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fennolix.app.R;

/**
 * App升级的dialog
 */
public class AppUpdateDialog extends Dialog {
    private View.OnClickListener listener;
    private TextView tvLeft;
    private View centerView;
    private Context context;
    public AppUpdateDialog(@NonNull Context context) {
        super(context, R.style.dialog_main_shortcut_operate);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_update);
        tvLeft = findViewById(R.id.dialog_app_update_tv_left);
        tvLeft.setOnClickListener(view -> dismiss());
        centerView = findViewById(R.id.dialog_app_update_view_center);
        findViewById(R.id.dialog_app_update_tv_right).setOnClickListener(view -> {
            dismiss();
            if (listener != null){
                // The listener always receives null instead of the clicked view, so callers must
                // not read the View argument.
                listener.onClick(null);
            }
        });
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 设置点击事件
     */
    public void setOnClickListener(View.OnClickListener listener){
        this.listener = listener;
    }

    /**
     * 是否强制升级
     * @param ifConstraint
     */
    public void setConstraint(boolean ifConstraint){
        // The views are null until onCreate runs, so calling this before show() changes nothing.
        // Passing false never brings back views that were already hidden.
        if (tvLeft != null){
            if (ifConstraint){
                tvLeft.setVisibility(View.GONE);
            }
        }
        if (centerView != null){
            if (ifConstraint){
                centerView.setVisibility(View.GONE);
            }
        }
    }
}
