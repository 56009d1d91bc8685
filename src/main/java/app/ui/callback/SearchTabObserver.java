/*
 * Builds the search category tabs. The response list is appended to the activity's menu bars, all
 * tabs are removed, and one tab is created for each menu bar, labelled with its name. Finally the
 * tab at the index given at construction is selected.
 */
package app.ui.callback;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;
import com.fennolix.app.activity.SearchActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.InformationMenuBar;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SearchTabObserver extends BaseObserver {
    public final SearchActivity activity;
    public final int tabIndex;

    public SearchTabObserver(SearchActivity searchActivity, Context context, int i) {
        super( context );
        this.activity = searchActivity;
        this.tabIndex = i;
    }

    @Override
    public void onError(Throwable e) {
        super.onError( e );
    }

    @Override
    public void onNext(Object value) {
        Object bp = value;
        super.onNext( bp );
        List<InformationMenuBar> t = ((BaseResponse<List<InformationMenuBar>>) bp).getData();

        // The data is appended here without clearing, so an earlier list of 3 bars followed by
        // this one of 3 would yield 6 tabs.
        activity.getMenuBars().addAll(t);
        activity.getTabLayout().removeAllTabs();
        // Tabs are added in menu-bar order, so tab position i matches getMenuBars().get(i), which
        // SearchTabSelectListener relies on.
        for (int i = 0; i < activity.getMenuBars().size(); i++) {
            TabLayout tabLayout = activity.getTabLayout();
            TabLayout.Tab f = activity.getTabLayout().newTab();
            f.setText(((InformationMenuBar) activity.getMenuBars().get( i )).getName());
            tabLayout.addTab( f );
        }

        // getTabAt returns null when tabIndex is at or past the tab count, so the index must fall
        // within the menu bars.
        activity.getTabLayout().getTabAt( tabIndex ).select();
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.setDisposable6( d );
    }
}
