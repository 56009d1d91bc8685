package app.dialog;

import android.view.View;

/**
 * Click handler that dismisses the given ConfirmDialog, then runs its confirm listener.
 */
public class DismissClickListener implements View.OnClickListener {
    public DismissClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    public final ConfirmDialog dialog;
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.confirmListener != null) dialog.confirmListener.onClick(v);
    }
}
