/*
 * Collects one line of text in a transparent dialog with a title and message, and reports it
 * through a StringResultListener. The field takes focus when created. Confirm rejects empty input
 * with a toast and keeps the dialog open. Back-key and outside-touch cancelling are off, so the
 * user closes it only with its buttons.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.input.StringResultListener;

import com.fennolix.app.R;

public class TextInputDialog extends Dialog {

    public StringResultListener listener;
    public TextView titleView, messageView;
    public EditText inputField;
    public Context context;

    public TextInputDialog(Context context) {
        super(context, R.style.TransparentDialog);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_text_input);

        titleView = findViewById(R.id.text_input_title);
        messageView = findViewById(R.id.text_input_message);
        inputField = findViewById(R.id.text_input_field);
        inputField.setFocusable(true);
        inputField.setFocusableInTouchMode(true);
        inputField.requestFocus();

        findViewById(R.id.text_input_cancel_btn).setOnClickListener((v) -> {
            dismiss();
        });

        findViewById(R.id.text_input_confirm_btn).setOnClickListener((v) -> {
            String input = inputField.getText().toString();
            // Empty means zero characters; whitespace-only text passes and is reported as is.
            if (input.isEmpty()) {
                Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
            } else {
                // Without a listener, a non-empty confirm does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onResult(input);
                    dismiss();
                }
            }
        });

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setOnParamClickListener(StringResultListener listener) {
        this.listener = listener;
    }

    /**
     * Takes effect only after onCreate has found both views; an earlier call is silently ignored,
     * so call it after show.
     */
    public void setTitleAndMessage(String title, String message) {
        if (titleView != null && messageView != null) {
            titleView.setText(title);
            messageView.setText(message);
        }
    }

}
