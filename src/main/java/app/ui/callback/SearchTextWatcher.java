/*
 * Keeps the search screen in step with the text typed in its input. Every change turns history
 * display on and moves the cursor to the end. Blank input sets the action button to "取消", shows
 * the history panel and hides suggestions. Other input sets the button to "搜索", stores the trimmed
 * keyword, hides history and loads matching keywords. Tabs are cleared in both cases.
 */
package app.ui.callback;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.fennolix.app.activity.SearchActivity;

public class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        SearchActivity.setShowHistory(activity, true);
        // Selecting at the text's length puts the cursor after the last character, e.g. offset 5
        // for "hello".
        SearchActivity.getSearchInput(activity).setSelection(s.toString().length());
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Whitespace-only input counts as blank because the text is trimmed before the comparison.
        if (s.toString().trim().equals("")) {
            SearchActivity.getCancelButton(activity).setText("取消");
            SearchActivity.getHistoryPanel(activity).setVisibility(View.VISIBLE);
            SearchActivity.getSuggestPanel(activity).setVisibility(View.GONE);
            SearchActivity.getTabLayout(activity).removeAllTabs();
        } else {
            SearchActivity.getTabLayout(activity).removeAllTabs();
            SearchActivity.getCancelButton(activity).setText("搜索");
            SearchActivity.setKeyword(activity, s.toString().trim());
            SearchActivity.getHistoryPanel(activity).setVisibility(View.GONE);
            // onTextChanged has just set this flag to true, so typing shows the suggestion panel.
            if (SearchActivity.isShowHistory(activity)) {
                SearchActivity.getSuggestPanel(activity).setVisibility(View.VISIBLE);
            } else {
                SearchActivity.getSuggestPanel(activity).setVisibility(View.GONE);
            }
            activity.loadKeywordList(SearchActivity.getKeyword2(activity));
        }
    }
}
