/*
 * Shows a two-button action dialog in the custom style; both buttons close it, and only the
 * medication button then forwards its click to the listener set through setOnClickListener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.fennolix.app.R;

public class ActionDialog2 extends Dialog {

    public View.OnClickListener clickListener;

    public ActionDialog2(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_action2);

        findViewById(R.id.medication_btn).setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, and the listener receives the
            // tapped button as its view.
            dismiss();
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
        findViewById(R.id.inspection_btn).setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

}
