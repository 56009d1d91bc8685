/*
 * Receives the picture picker's result for the settings screen and passes the first picked item's
 * compressed file path to the activity's uploadToOss.
 */
package app.ui.callback;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.fennolix.app.activity.SettingActivity;

import java.util.List;

public class SettingPictureResultListener implements OnResultCallbackListener<LocalMedia> {
    public final SettingActivity activity;
    public SettingPictureResultListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // 结果回调
        if (result == null || result.size() <= 0) {
            // A null or empty result uploads nothing.
            return;
        }
        // Only the first item is used, and its compressed path is passed to uploadToOss.
        activity.uploadToOss(result.get(0).getCompressPath());

    }

    /**
     * Cancelling the picker has no effect: nothing is uploaded and no state changes.
     */
    @Override
    public void onCancel() {

    }

}
