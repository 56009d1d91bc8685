/*
 * Runs a search for the text of a clicked history tag. It sets the keyword and shows getKeyword2
 * in the input. It hides the history and suggestion panels, shows the result panel and tabs, and
 * reloads menu bars for the current tab index.
 */
package app.ui.callback;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.fennolix.app.activity.SearchActivity;

public class SearchHistoryClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchHistoryClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onClick(View v) {
        // The cast requires the listener to be attached only to TextViews; any other view throws
        // ClassCastException.
        TextView textView = (TextView) v;
        Log.e("tag", "onClick:--------->" + textView.getText());
        activity.setKeyword( textView.getText().toString());
        activity.getSearchInput().setText(activity.getKeyword2());
        activity.getHistoryPanel().setVisibility(View.GONE);
        activity.getSuggestPanel().setVisibility(View.GONE);
        activity.getResultPanel().setVisibility(View.VISIBLE);
        activity.getTabLayout().setVisibility(View.VISIBLE);
        activity.loadMenuBars(activity.getTabIndex());
    }
}
