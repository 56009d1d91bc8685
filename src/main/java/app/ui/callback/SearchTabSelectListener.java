/*
 * Turns a tab selection into a search. It stores the tab position as the tab index and takes that
 * menu bar's id as the category id. It then shows the random recycler and loads information for
 * getKeyword2 in that category.
 */
package app.ui.callback;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.fennolix.app.activity.SearchActivity;
import com.fennolix.app.model.InformationMenuBar;

/**
 * Reacts to tab changes. Only onTabSelected does any work.
 */
public class SearchTabSelectListener implements TabLayout.OnTabSelectedListener {
    public final SearchActivity activity;

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.setTabIndex( tab.getPosition() );
        // The tab position indexes getMenuBars, so the tabs must be in the same order as that
        // list, as SearchTabObserver builds them.
        activity.setCategoryId( ((InformationMenuBar) activity.getMenuBars().get( activity.getTabIndex() )).getId() );
        activity.getRandomRecycler().setVisibility( View.VISIBLE );
        activity.loadInformation( activity.getKeyword2(), activity.getCategoryId() );
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    public SearchTabSelectListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }
}
