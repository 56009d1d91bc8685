/*
 * Glide request listener that makes a loaded animated GIF play a single time. Both callbacks
 * return false, so Glide still sets the resource or error on the target as usual.
 */
package app.ui;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

//设置gif只播一次
public final class GifLoopOnceListener implements RequestListener {
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // A static image is no GifDrawable: it gets null here and is left as it is.
        GifDrawable drawable = resource instanceof GifDrawable ? (GifDrawable) resource : null;
        // This check also rejects the null produced above for non-GIF resources.
        if (drawable instanceof GifDrawable){
            drawable.setLoopCount(1);
        }
        return false;
    }
}
