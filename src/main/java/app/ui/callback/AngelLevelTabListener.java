package app.ui.callback;

import com.google.android.material.tabs.TabLayout;
import com.fennolix.app.activity.AngelLevelActivity;

public class AngelLevelTabListener implements TabLayout.OnTabSelectedListener {
    public final AngelLevelActivity activity;

    public AngelLevelTabListener(AngelLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        // The tab position is used as the pager index, so tabs and pages must be in the same
        // order.
        int position = tab.getPosition();
        AngelLevelActivity.getViewPager(activity).setCurrentItem(position);
    }

    @Override
    public void onTabReselected(final TabLayout.Tab tab) {

    }
}
