/*
 * Click handler that closes the friend-detail activity it was given, whichever view was clicked.
 */
package app.ui.callback;

import android.view.View;

import com.fennolix.app.activity.FirendDetailActivity;

public class FinishClickListener implements View.OnClickListener {
    public final FirendDetailActivity activity;

    public FinishClickListener(FirendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
