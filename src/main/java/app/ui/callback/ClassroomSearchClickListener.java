/*
 * On click, builds an Intent for SearchActivity with extra "type" set to "1". It hands that Intent
 * to the classroom activity's handleIntent rather than starting it here, so what follows depends
 * on that method.
 */
package app.ui.callback;

import android.content.Intent;
import android.view.View;

import com.fennolix.app.activity.ClassroomActivity;
import com.fennolix.app.activity.SearchActivity;

public class ClassroomSearchClickListener implements View.OnClickListener {
    public final ClassroomActivity activity;

    public ClassroomSearchClickListener(ClassroomActivity classroomActivity) {
        this.activity = classroomActivity;
    }

    @Override
    public void onClick(View v) {
        activity.handleIntent( new Intent(activity, SearchActivity.class).putExtra("type", "1"));
    }
}
