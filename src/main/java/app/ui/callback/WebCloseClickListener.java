/*
 * Click handler that closes the web page by finishing InfoForWebActivity on every click.
 */
package app.ui.callback;

import android.view.View;

import com.fennolix.app.activity.InfoForWebActivity;

public class WebCloseClickListener implements View.OnClickListener {

    public final InfoForWebActivity activity;

    public WebCloseClickListener(InfoForWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
