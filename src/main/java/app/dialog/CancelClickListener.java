/*
 * Cancels the given LoadingDialog2 on click, closing it even though back-key cancelling is off.
 */
package app.dialog;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {

    public final LoadingDialog2 dialog;

    public CancelClickListener(LoadingDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }

}
