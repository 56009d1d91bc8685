/*
 * Reacts to tab selection on the classroom screen by storing the chosen index on the activity and
 * loading that tab's content. Tab 0 loads the school list for the current user, using the
 * activity's page and page size and the loadMore flag fixed at construction. Any other tab loads
 * classrooms for the menu-bar entry at the same position, so tab order must match the menu-bar
 * list.
 */
package app.ui.callback;

import com.google.android.material.tabs.TabLayout;
import com.fennolix.app.MyApp;
import com.fennolix.app.activity.ClassroomActivity;
import com.fennolix.app.model.InformationMenuBar;

public class ClassroomTabSelectListener implements TabLayout.OnTabSelectedListener {
    public final boolean loadMore;
    public final ClassroomActivity activity;

    public ClassroomTabSelectListener(ClassroomActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The index is stored first because the check below reads it back from the activity.
        ClassroomActivity.setIndex(activity, tab.getPosition());
        // Only tab 0 uses the paging values and loadMore.
        if (ClassroomActivity.getIndex(activity) == 0) {
            ClassroomActivity.loadSchools(activity, MyApp.currentUser.getUserId(), ClassroomActivity.getPage(activity),
                    ClassroomActivity.getPageSize(activity), loadMore);
        } else {
            // Example: selecting tab 2 loads classrooms for the id of
            // getMenuBars(activity).get(2).
            ClassroomActivity.loadClassRooms(activity,
                    ((InformationMenuBar) ClassroomActivity.getMenuBars(activity).get(tab.getPosition())).getId());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
