/*
 * Click handler that calls finish on the ClassroomActivity it was built with, ending that activity
 * when the bound view is clicked.
 */
package app.ui.callback;

import android.view.View;

import com.fennolix.app.activity.ClassroomActivity;

public class ClassroomBackClickListener implements View.OnClickListener {
    public final ClassroomActivity activity;

    public ClassroomBackClickListener(ClassroomActivity classroomActivity) {
        this.activity = classroomActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
