/*
 * A dialog that shows the app's version name, read through ImageLoader.getVersionName with the
 * constructor's context, and a control that closes it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.base.text.util.StringUtils;
import app.ui.ImageLoader;

/**
 * 版本弹出框
 */
public class VersionDialog extends Dialog {
    public Context context;

    public VersionDialog(Context context) {
        super(context, 2131821246);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427495);

        View closeView = findViewById(2131231443);
        closeView.setOnClickListener((view) -> dismiss());

        TextView versionView = findViewById(2131231444);
        // The text is set once in onCreate, which runs on the first show; later shows reuse it.
        versionView.setText(StringUtils.newBuilder("")
                .append(ImageLoader.getVersionName(context)).toString());
    }
}
