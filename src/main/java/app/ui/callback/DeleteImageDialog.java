/*
 * Confirm dialog over the big-image viewer: on confirm it removes the activity's current image
 * from its image list, tells the activity to refresh, then closes itself.
 */
package app.ui.callback;

import android.content.Context;

import app.dialog.LoadingDialog2;

import com.fennolix.app.activity.SeeBigImgActivity;

public class DeleteImageDialog extends LoadingDialog2 {
    public final SeeBigImgActivity activity;
    public DeleteImageDialog(SeeBigImgActivity seeBigImgActivity, Context context, String loadingText) {
        super(context, loadingText);
        this.activity = seeBigImgActivity;
    }
    @Override
    public void onConfirm() {
        // The removal comes before the refresh, so the refresh sees the list without the current
        // image.
        SeeBigImgActivity.getImageList(activity).remove(SeeBigImgActivity.getCurrentImage(activity));
        SeeBigImgActivity.refreshImages(activity);
        dismiss();
    }



}
