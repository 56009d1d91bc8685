package app.ui.callback;

import android.view.View;

import app.dialog.ChoiceDialog;

import com.fennolix.app.activity.InfoForWebActivity;

/**
 * Each click builds a new dialog and handler. The handler reaches the activity through this
 * listener's public activity field.
 */
public class PickerClickListener implements View.OnClickListener {

    public final InfoForWebActivity activity;

    public PickerClickListener(InfoForWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChoiceDialog dlg = new ChoiceDialog(activity, new ThumbnailChoiceHandler(this));
        dlg.show();
    }
}
