/*
 * Receives the thumbnail bitmap loaded by Glide and posts it to the web info activity's handler as
 * a message with what 0 and the bitmap in obj. IconTarget does the same with what 1.
 */
package app.ui.callback;

import android.graphics.Bitmap;
import android.os.Message;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class ThumbnailTarget extends SimpleTarget {

    private final ThumbnailChoiceHandler loader;

    public ThumbnailTarget(ThumbnailChoiceHandler loader) {
        super(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        this.loader = loader;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        Message msg = Message.obtain();
        msg.what = 0;
        msg.obj = bitmap;
        loader.owner.activity.getHandler().sendMessage(msg);
    }
}
