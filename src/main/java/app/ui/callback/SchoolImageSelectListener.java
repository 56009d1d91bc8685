/*
 * When the school adapter reports selected images, passes the popup text to the activity and
 * replaces the activity's photo paths with the given URIs. It then starts one Glide bitmap load
 * per URI, each into a BitmapSaveTarget that holds this listener.
 */
package app.ui.callback;

import com.bumptech.glide.Glide;
import com.fennolix.app.activity.ClassroomActivity;
import com.fennolix.app.adapter.BusinessSchoolAdapter;

import java.util.List;

public class SchoolImageSelectListener implements BusinessSchoolAdapter.OnImageActionListener {
    public final ClassroomActivity activity;

    public SchoolImageSelectListener(ClassroomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageSelected(List<String> imageUris, String popupText, int itemBarPosition) {
        ClassroomActivity.identity(activity, popupText);
        // Both lists are cleared first so images from an earlier selection do not mix with this
        // one, and the image-URI list starts empty while the loads run.
        ClassroomActivity.getPhotoPaths(activity).clear();
        ClassroomActivity.getImageUris(activity).clear();
        ClassroomActivity.getPhotoPaths(activity).addAll(imageUris);
        for (int i = 0; i < imageUris.size(); i++) {
            Glide.with(activity)
                    .asBitmap()
                    .load(imageUris.get(i))
                    .into(new BitmapSaveTarget(this));
        }
    }
}
