/*
 * Keeps the tab bar in step with a ViewPager2 by selecting the tab at the index of the page just
 * selected.
 */
package app.ui.callback;

import androidx.viewpager2.widget.ViewPager2;

import com.fennolix.app.activity.AngelLevelActivity;

public class AngelLevelPageCallback extends ViewPager2.OnPageChangeCallback {
    public final AngelLevelActivity activity;

    public AngelLevelPageCallback(AngelLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(final int position) {
        // TabLayout.getTabAt returns null for an index it has no tab for, so the tab count must be
        // at least the page count.
        AngelLevelActivity.getTabLayout(activity).getTabAt(position).select();
    }
}
