/*
 * Shows a single confirm button in the custom style; a tap runs the listener set through
 * setOnClickListener and then closes the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.fennolix.app.R;

public class ConfirmDialog2 extends Dialog {

    public View.OnClickListener clickListener;

    public ConfirmDialog2(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_confirm2);

        findViewById(R.id.confirm_btn).setOnClickListener((v) -> {
            // With no listener set, the button does nothing and the dialog stays open.
            if (clickListener != null) {
                clickListener.onClick(v);
                dismiss();
            }
        });
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

}
