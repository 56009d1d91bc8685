/*
 * Item click listener for the classroom activity that ignores every click; the activity passed to
 * the constructor is not stored.
 */
package app.ui.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fennolix.app.activity.ClassroomActivity;

public class SchoolItemClickListener implements OnItemClickListener {
    public SchoolItemClickListener(ClassroomActivity activity) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
