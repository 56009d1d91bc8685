package app.ui;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

//设置gif播放次数
public final class GifLoopCountListener implements RequestListener {

    /**
     * Passed to GifDrawable.setLoopCount, so 1 plays the GIF once.
     */
    public final int loopCount;

    public GifLoopCountListener(int loopCount){
        this.loopCount = loopCount;
    }
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // Any resource that is not a GifDrawable is left as it is, and only a GifDrawable is
        // cast and given the loop count.
        if (resource instanceof GifDrawable){
            GifDrawable drawable = (GifDrawable) resource;
            drawable.setLoopCount(loopCount);
        }
        // False lets Glide still deliver the drawable to the target.
        return false;
    }
}
