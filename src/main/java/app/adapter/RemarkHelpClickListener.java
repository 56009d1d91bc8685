/*
 * Opens a new ShareDialog, built on the context that RemarkSchoolAdapter supplies, each time the
 * help view is tapped.
 */
package app.adapter;

import android.view.View;

import app.dialog.ShareDialog;

import com.fennolix.app.adapter.RemarkSchoolAdapter;

public class RemarkHelpClickListener implements View.OnClickListener {
    public final RemarkSchoolAdapter adapter;

    public RemarkHelpClickListener(RemarkSchoolAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        new ShareDialog(RemarkSchoolAdapter.getDialogContext(adapter)).show();
    }
}
