/*
 * Takes the photo picked for the avatar and starts an OSS upload of its compressed file.
 * PersonInfoAvatarUploadObserver handles the upload reply.
 */
package app.ui.callback;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.fennolix.app.activity.PersonInfoActivity;
import com.fennolix.app.api.http.CommonDao;

import java.util.List;

public class PersonInfoPhotoCallback implements OnResultCallbackListener<LocalMedia> {

    public final PersonInfoActivity activity;

    public PersonInfoPhotoCallback(PersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // Only the first picked item is used, so the list must hold at least one entry. Passing
        // this lets the observer reach the activity through its field.
        CommonDao.getInstance().ossUpload(activity, result.get(0).getCompressPath(), new PersonInfoAvatarUploadObserver(this, activity));
    }

    @Override
    public void onCancel() {

    }
}
