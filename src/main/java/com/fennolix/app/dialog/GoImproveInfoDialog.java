/*
 * Prompts the user with two buttons. The left button only dismisses. The right button dismisses
 * and then calls the listener from setOnClickListener, if one is set, with a null view. Neither
 * setting is changed here, so back presses and outside touches keep the platform's default cancel
 * behaviour.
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
 * 提示完善信息的dialog
 */
public class GoImproveInfoDialog extends Dialog {
    private View.OnClickListener listener;
    private Context context;

    public GoImproveInfoDialog(@NonNull Context context) {
        super(context, R.style.dialog_main_shortcut_operate);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_go_improve_info);
        TextView tvTitle = findViewById(R.id.dialog_go_improve_info_tv_title);
        TextView tvMsg = findViewById(R.id.dialog_go_improve_info_tv_msg);
        findViewById(R.id.dialog_go_improve_info_tv_left).setOnClickListener(view -> dismiss());
        findViewById(R.id.dialog_go_improve_info_tv_right).setOnClickListener(view -> {
            dismiss();
            if (listener!= null){
                // The listener receives null rather than the clicked view, so its View argument
                // must not be used.
                listener.onClick(null);
            }
        });
    }

    /**
     * 设置点击事件
     */
    public void setOnClickListener(View.OnClickListener listener){
        this.listener = listener;
    }
}
