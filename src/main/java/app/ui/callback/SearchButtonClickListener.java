/*
 * On click, shows a cancelable loading dialog and then calls deleteHistory on the search activity;
 * the delete response is handled in DeleteHistoryObserver.
 */
package app.ui.callback;

import android.view.View;

import com.fennolix.app.activity.SearchActivity;

public class SearchButtonClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchButtonClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onClick(View v) {
        activity.showCancelableLoadingDialog();
        activity.deleteHistory();
    }
}
