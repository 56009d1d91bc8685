/*
 * Click handler that dismisses the given AlertDialog and then finishes the AnswerActivity, so one
 * button both closes the dialog and leaves the answer screen.
 */
package app.ui.callback;

import android.app.AlertDialog;
import android.view.View;

import com.fennolix.app.activity.AnswerActivity;

public class AnswerExitClickListener implements View.OnClickListener {

    public final AnswerActivity activity;
    public final AlertDialog dialog;

    public AnswerExitClickListener(AnswerActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
