/*
 * Asks for a line of text in a dialog that neither the back key nor an outside touch can close.
 * Cancel dismisses through DismissClickListener2. Confirm goes through SubmitClickListener, which
 * reads inputField and callback through the static getters, so callback must be set before confirm
 * is tapped.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.ImageLoader;

import com.fennolix.app.R;

public class InputDialog2 extends Dialog {

    public interface InputCallback {
        void onInputSubmitted(String input);
    }

    public EditText inputField;
    public TextView hintView;
    public InputCallback callback;

    public InputDialog2(Context context) {
        super(context);
    }

    public static EditText getInputField(InputDialog2 dialog) {
        return dialog.inputField;
    }

    public static InputCallback getCallback(InputDialog2 dialog) {
        return dialog.callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_input2);

        inputField = findViewById(R.id.input_field);
        hintView = findViewById(R.id.input_hint);

        findViewById(R.id.input_cancel_btn).setOnClickListener(new DismissClickListener2(this));
        findViewById(R.id.input_confirm_btn).setOnClickListener(new SubmitClickListener(this));

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void fillInput(String s) {
        // Prefills only after onCreate has created the field, and only with text that is non-empty
        // and not blank per ImageLoader.isBlank; otherwise the current text stays.
        if (inputField != null && s != null && !s.isEmpty()) {
            if (!ImageLoader.isBlank(s)) {
                inputField.setText(s);
            }
        }
    }

}
