/*
 * Collects a password from a PasswordInputEdt and reports the trimmed text to a
 * StringResultListener when save is pressed. Cancel just closes the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.input.StringResultListener;

import com.fennolix.app.view.PasswordInputEdt;

/**
 * 密码输入对话框
 */
public class PasswordDialog extends Dialog {
    public StringResultListener inputListener;

    public PasswordDialog(Context context) {
        super(context, 2131821246);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427494);

        PasswordInputEdt editText = findViewById(2131231441);
        View saveView = findViewById(2131231440);
        saveView.setOnClickListener((view) -> {
            String text = editText.getTextToString().trim();
            // Input shorter than six characters after trimming is ignored without feedback; for
            // example, "  12345 " trims to five characters and is dropped. The dialog also stays
            // open when no listener is set.
            if (text.length() < 6) return;
            if (inputListener != null) {
                inputListener.onResult(text);
                dismiss();
            }
        });
        View cancelView = findViewById(2131231439);
        cancelView.setOnClickListener((view) -> dismiss());
    }

    public void setOnParamClickListener(StringResultListener inputListener) {
        this.inputListener = inputListener;
    }
}
