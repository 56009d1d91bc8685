/*
 * Forwards a click to the given LoadingDialog2's onConfirm, wiring its confirm button.
 */
package app.dialog;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {

    public final LoadingDialog2 dialog;

    public ConfirmClickListener(LoadingDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onConfirm();
    }
}
