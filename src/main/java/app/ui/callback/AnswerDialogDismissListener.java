/*
 * Click handler that only dismisses the AlertDialog given at construction; the AnswerActivity
 * argument is accepted but never stored or used.
 */
package app.ui.callback;

import android.app.AlertDialog;
import android.view.View;

import com.fennolix.app.activity.AnswerActivity;

public class AnswerDialogDismissListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public AnswerDialogDismissListener(AnswerActivity answerActivity, AlertDialog create) {
        this.dialog = create;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
