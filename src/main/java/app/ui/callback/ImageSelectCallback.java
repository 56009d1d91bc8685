/*
 * Receives the picture-selector result on the settings screen and passes the compressed path of
 * the first picked image to uploadToOss. Cancelling, a null list or an empty list does nothing.
 */
package app.ui.callback;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.fennolix.app.activity.SettingActivity;

import java.util.List;

// 选择图片回调
public class ImageSelectCallback implements OnResultCallbackListener<LocalMedia> {
    public final SettingActivity activity;

    public ImageSelectCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        if (result == null || result.size() <= 0) {
            return;
        }
        // Only the first item is used; any further selections are ignored.
        activity.uploadToOss(result.get(0).getCompressPath());
    }

    @Override
    public void onCancel() {
    }
}
