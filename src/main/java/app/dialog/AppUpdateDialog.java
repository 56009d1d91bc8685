/*
 * An update prompt that back presses and outside taps cannot cancel. Its save control and its icon
 * both forward to one listener and close the dialog. showUpdate fills in the version and
 * changelog, and hides the icon for a forced update.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.text.util.StringUtils;

import com.fennolix.app.model.AppUpdateBean;

/**
 * App 更新对话框
 */
public class AppUpdateDialog extends Dialog {
    public ImageView iconView;
    public TextView versionView;
    public TextView logView;
    public View.OnClickListener confirmListener;

    public AppUpdateDialog(Context context) {
        super(context, 2131821246);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427466);

        iconView = findViewById(2131231330);
        versionView = findViewById(2131231329);
        logView = findViewById(2131231328);
        View saveView = findViewById(2131231327);
        // Without a listener this control does nothing and the dialog stays open, unlike the icon,
        // which dismisses regardless.
        saveView.setOnClickListener(view -> {
            if (confirmListener != null) {
                confirmListener.onClick(view);
                dismiss();
            }
        });

        // The icon passes null as the view, so a listener can tell the two controls apart by
        // checking for null.
        iconView.setOnClickListener(view -> {
            if (confirmListener != null) confirmListener.onClick(null);
            dismiss();
        });


        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    /**
     * Views are looked up in onCreate, which runs on the first show, so calling this earlier
     * silently changes nothing. A null bean is ignored. A forced update hides the icon, the one
     * control that closes the dialog without a listener.
     */
    public void showUpdate(AppUpdateBean bean) {
        if (bean == null) return;

        // 如果升级类型为强制升级
        if (iconView != null && bean.isConstraint()) iconView.setVisibility(View.GONE);
        if (versionView != null) versionView.setText(StringUtils.newBuilder("")
                .append(bean.getNew_version()).toString());
        if (logView != null) logView.setText(bean.getUpdate_log());
    }
}
