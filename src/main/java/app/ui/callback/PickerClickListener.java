/*
 * Opens the share dialog for the web info activity on each click. Each dialog gets a fresh
 * ThumbnailChoiceHandler, whose handleChoice receives the picked option.
 */
package app.ui.callback;

import android.view.View;

import com.fennolix.app.activity.InfoForWebActivity;
import com.fennolix.app.dialog.ShareForInformationDialog;

public class PickerClickListener implements View.OnClickListener {

    /**
     * This field is public so the choice handler and the Glide targets can reach the activity
     * through it.
     */
    public final InfoForWebActivity activity;

    public PickerClickListener(InfoForWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareForInformationDialog dlg = new ShareForInformationDialog(activity, new ThumbnailChoiceHandler(this)::handleChoice);
        dlg.show();
    }
}
