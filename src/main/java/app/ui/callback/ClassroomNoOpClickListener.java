/*
 * Click handler that takes a ClassroomActivity but keeps no reference to it and does nothing when
 * clicked.
 */
package app.ui.callback;

import android.view.View;

import com.fennolix.app.activity.ClassroomActivity;

public class ClassroomNoOpClickListener implements View.OnClickListener {
    public ClassroomNoOpClickListener(ClassroomActivity activity) {
    }

    @Override
    public void onClick(View v) {

    }
}
