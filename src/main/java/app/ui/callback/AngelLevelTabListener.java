package app.ui.callback;

import com.google.android.material.tabs.TabLayout;
import com.fennolix.app.activity.AngelLevelActivity;

public class AngelLevelTabListener implements TabLayout.c_2 {
    public final AngelLevelActivity activity;

    public AngelLevelTabListener(AngelLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(final TabLayout.f_2 tab) {

    }

    @Override
    public void b(final TabLayout.f_2 tab) {
        // The value in tab.d is used as the pager index, so tabs and pages must be in the same
        // order.
        int position = tab.d;
        AngelLevelActivity.getViewPager(activity).setCurrentItem(position);
    }

    @Override
    public void c(final TabLayout.f_2 tab) {

    }
}
