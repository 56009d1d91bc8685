/*
 * Rebuilds the classroom screen's tabs from a menu-bar response. The activity's menu-bar list is
 * cleared and refilled from the data. The tab layout is then emptied and given one tab per entry,
 * in list order and labelled with the entry's name, so tab positions equal list indices. When at
 * least one entry arrived, the tab at the position given to the constructor is selected.
 */
package app.ui.callback;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;
import com.fennolix.app.activity.ClassroomActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.InformationMenuBar;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ClassroomTabsObserver extends BaseObserver {
    public final ClassroomActivity activity;
    public final int position;

    public ClassroomTabsObserver(ClassroomActivity activity, Context context, int position) {
        super(context);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse<List<InformationMenuBar>> response = (BaseResponse<List<InformationMenuBar>>) o;
        super.onNext(response);
        // The list is cleared before the null check, so a response without data leaves an empty
        // list and, below, no tabs.
        ClassroomActivity.getMenuBars(activity).clear();
        if (response.getData() != null) {
            ClassroomActivity.getMenuBars(activity).addAll(response.getData());
        }
        ClassroomActivity.getTabLayoutOf(activity).removeAllTabs();
        for (int i = 0; i < ClassroomActivity.getMenuBars(activity).size(); i++) {
            TabLayout tabLayout = ClassroomActivity.getTabLayoutOf(activity);
            TabLayout.Tab tab = ClassroomActivity.getTabLayoutOf(activity).newTab();
            tab.setText(ClassroomActivity.getMenuBars(activity).get(i).getName());
            tabLayout.addTab(tab);
        }
        // Skips selection when there are no tabs; position must also be below the number of
        // entries, e.g. position 3 with two entries has no tab to select.
        if (ClassroomActivity.getMenuBars(activity).size() != 0)
            ClassroomActivity.getTabLayoutOf(activity).getTabAt(position).select();
    }

    @Override
    public void onSubscribe(Disposable dialog) {
        ClassroomActivity.saveDisposable(activity, dialog);
    }
}
