package app.dialog;

import android.view.View;

/**
 * Click handler that only dismisses the given ConfirmDialog.
 */
public class DismissClickListener implements View.OnClickListener {
    public DismissClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    public final ConfirmDialog dialog;
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
