/*
 * Opens ImageLongActivity for a tapped classroom list item. It passes the item's getDis value as
 * the "url" extra and its getName value as the "title" extra. The item is looked up by position in
 * the activity's room menu list.
 */
package app.ui.callback;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fennolix.app.activity.ClassroomActivity;
import com.fennolix.app.activity.ImageLongActivity;
import com.fennolix.app.model.InformationMenuBar;

public class ClassroomItemClickListener implements OnItemClickListener {
    public final ClassroomActivity activity;

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

       // The position indexes getRoomMenus directly, so that list must stay in step with what the
       // adapter shows.
       activity.startActivity( new Intent( activity, ImageLongActivity.class ).putExtra( "url", ((InformationMenuBar) activity.getRoomMenus().get( position )).getDis() ).putExtra( "title", ((InformationMenuBar) activity.getRoomMenus().get( position )).getName()) );
    }

    public ClassroomItemClickListener(ClassroomActivity classroomActivity) {
        this.activity = classroomActivity;
    }
}
