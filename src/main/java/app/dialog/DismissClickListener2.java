/*
 * Dismisses the given InputDialog2 on click without calling its callback, serving as its cancel
 * button.
 */
package app.dialog;

import android.view.View;

public class DismissClickListener2 implements View.OnClickListener {

    public final InputDialog2 dialog;

    public DismissClickListener2(InputDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
