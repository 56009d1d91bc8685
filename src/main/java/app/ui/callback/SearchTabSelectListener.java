package app.ui.callback;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.fennolix.app.activity.SearchActivity;
import com.fennolix.app.model.InformationMenuBar;

/**
 * Reacts to tab changes. Only b does any work.
 */
public class SearchTabSelectListener implements TabLayout.c_2 {
    public final SearchActivity activity;

    @Override
    public void a(TabLayout.f_2 tab) {
    }

    @Override
    public void b(TabLayout.f_2 tab) {
        activity.setTabIndex( tab.d );
        // The stored tab index is used to look up the category in the menu bar list, so the tabs
        // and that list must keep the same order.
        activity.setCategoryId( ((InformationMenuBar) activity.getMenuBars().get( activity.getTabIndex() )).getId() );
        activity.getRandomRecycler().setVisibility( View.VISIBLE );
        // Reruns the search with the current keyword and the new category.
        activity.searchInformation( activity.getKeyword2(), activity.getCategoryId() );
    }

    @Override
    public void c(TabLayout.f_2 tab) {
    }

    public SearchTabSelectListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }
}
