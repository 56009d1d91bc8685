/*
 * Closes the search activity whenever the view it is attached to is clicked.
 */
package app.ui.callback;

import android.view.View;

import com.fennolix.app.activity.SearchActivity;

public class SearchCancelClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchCancelClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
