/*
 * Handles the search screen's action button, whose label decides what it does. With "取消" it closes
 * the activity. With "搜索" it turns off history suggestions, hides the suggestion panel, shows the
 * result panel, hides the keyboard and loads the menu bars at the current tab index. Search type
 * "0" also shows the tab layout, type "1" does not, and any other type or label does nothing.
 */
package app.ui.callback;

import android.view.View;

import com.fennolix.app.activity.SearchActivity;

public class SearchActionClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchActionClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // SearchTextWatcher writes "取消" for blank input and "搜索" otherwise, so this branch follows
        // what is typed.
        if (SearchActivity.getCancelButton(activity).getText().toString().trim().equals("取消")) {
            activity.finish();
        } else if (SearchActivity.getCancelButton(activity).getText().toString().trim().equals("搜索")) {
            if (SearchActivity.getSearchType(activity).equals("0")) {
                SearchActivity.setShowHistory(activity, false);
                SearchActivity.getSuggestPanel(activity).setVisibility(View.GONE);
                SearchActivity.getResultPanel(activity).setVisibility(View.VISIBLE);
                SearchActivity.getTabLayout(activity).setVisibility(View.VISIBLE);
                activity.hideKeyboard();
                activity.loadMenuBars(SearchActivity.getTabIndex(activity));
            } else if (SearchActivity.getSearchType(activity).equals("1")) {
                SearchActivity.setShowHistory(activity, false);
                SearchActivity.getSuggestPanel(activity).setVisibility(View.GONE);
                SearchActivity.getResultPanel(activity).setVisibility(View.VISIBLE);
                activity.hideKeyboard();
                activity.loadMenuBars(SearchActivity.getTabIndex(activity));
            }
        }
    }
}
