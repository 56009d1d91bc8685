/*
 * Acts on the option picked in the share dialog. Options 0 and 1 download the activity's image as
 * a bitmap, and option 2 sends a plain message to the activity's handler. The two downloads differ
 * only in their target, which tags the resulting message with what 0 or what 1.
 */
package app.ui.callback;

import android.os.Message;
import android.util.Log;

import app.dialog.ChoiceDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fennolix.app.activity.InfoForWebActivity;

public class ThumbnailChoiceHandler implements ChoiceDialog.ItemCallback {

    public final PickerClickListener owner;

    public ThumbnailChoiceHandler(PickerClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void handleChoice(int result) {
        // Both downloads center-crop the same image URL to 50 by 50 pixels. Option 2 carries no
        // bitmap, and any other result value is ignored.
        switch (result) {
            case 0:
                //下载缩略图 50 * 50
                Log.e("tag", "缩略图地址" + InfoForWebActivity.getImgUrl(owner.activity));
                Glide.with(owner.activity)
                        .asBitmap()
                        .load(InfoForWebActivity.getImgUrl(owner.activity))
                        .apply(RequestOptions.centerCropTransform().override(50, 50))
                        .into(new ThumbnailTarget(this));
                break;
            case 1:
                //下载icon 50 * 50
                Glide.with(owner.activity)
                        .asBitmap()
                        .load(InfoForWebActivity.getImgUrl(owner.activity))
                        .apply(RequestOptions.centerCropTransform().override(50, 50))
                        .into(new IconTarget(this));
                break;
            case 2:
                Message msg2 = Message.obtain();
                msg2.what = 2;
                owner.activity.getHandler().sendMessage(msg2);
                break;
        }
    }
}
