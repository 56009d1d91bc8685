package app.ui.callback;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fennolix.app.activity.ClassroomActivity;

/**
 * Receives the gallery Uri of each saved post picture (what 0, from BitmapSaveTarget). Once every
 * picture of the post is saved, the pictures go to the system share sheet.
 */
public class ClassroomHandler extends Handler {
    public final ClassroomActivity activity;

    public ClassroomHandler(ClassroomActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0 && msg.obj != null) {
            ClassroomActivity.getImageUris(activity).add((Uri) msg.obj);
            if (ClassroomActivity.getImageUris(activity).size() == ClassroomActivity.getPhotoPaths(activity).size()) {
                Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                intent.setType("image/*");
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ClassroomActivity.getImageUris(activity));
                if (ClassroomActivity.checkIntent(activity, intent)) {
                    activity.startActivity(Intent.createChooser(intent, "分享"));
                }
            }
        }
    }
}
