/*
 * Switches the search screen from suggestions to results when an item is tapped. History display
 * is turned off and the suggestion panel hidden. The results and tabs are shown, the keyboard is
 * hidden, and the menu bars are loaded for the current tab index.
 */
package app.ui.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fennolix.app.activity.SearchActivity;

/**
 * 搜索列表子项栏位点击监听器
 */
public class SearchItemClickListener implements OnItemClickListener{

    public final SearchActivity activity;

    public SearchItemClickListener(SearchActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        SearchActivity.setShowHistory(activity, false);
        SearchActivity.getSuggestPanel(activity).setVisibility(View.GONE);
        SearchActivity.getResultPanel(activity).setVisibility(View.VISIBLE);
        SearchActivity.getTabLayout(activity).setVisibility(View.VISIBLE);
        activity.hideKeyboard();
        // The clicked position is not read; loading uses the tab index the activity already holds.
        activity.loadMenuBars(SearchActivity.getTabIndex(activity));
    }

}
