/*
 * Click handler that forwards every click to InfoForWebActivity.requestCollectFlag and keeps no
 * state of its own.
 */
package app.ui.callback;

import android.view.View;

import com.fennolix.app.activity.InfoForWebActivity;

public class WebActionClickListener implements View.OnClickListener {

    public final InfoForWebActivity activity;

    public WebActionClickListener(InfoForWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestCollectFlag();
    }
}
