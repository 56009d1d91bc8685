/*
 * Shows two text lines with dismiss and OK buttons; OK closes the dialog and then runs the
 * listener set through setOnClickListener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fennolix.app.R;

public class TwoButtonDialog extends Dialog {

    public TextView firstText, secondText;
    public View.OnClickListener confirmListener;

    public TwoButtonDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_two);

        secondText = findViewById(R.id.two_btn_text_second);
        firstText = findViewById(R.id.two_btn_text_first);

        findViewById(R.id.two_dismiss_btn).setOnClickListener((v) -> {
            dismiss();
        });

        findViewById(R.id.two_ok_btn).setOnClickListener((v) -> {
            dismiss();
            if (confirmListener != null) {
                // The listener is passed null as its view, so it must not use that argument.
                confirmListener.onClick(null);
            }
        });

    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    /**
     * Both text setters work only after onCreate has found the views, so call them after show;
     * earlier calls are dropped.
     */
    public void setFirstText(String s) {
        if (firstText != null) {
            firstText.setText(s);
        }
    }

    public void setSecondText(String s) {
        if (secondText != null) {
            secondText.setText(s);
        }
    }

}
