/*
 * Adapts Glide to the picture selector's image-engine interface, turning each load request into a
 * Glide chain for a given context and view. Folder thumbnails and both long-image loads decode to
 * bitmaps and hand them to the custom targets in this package, which decide how the bitmap reaches
 * the screen. Grid, GIF and plain loads go straight into the view.
 */
package app.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class GlideImageEngine implements ImageEngine {

    public static GlideImageEngine instance;

    /**
     * Lazily creates the one shared engine; the second null check inside the lock stops two
     * threads that both saw null from each building an instance.
     */
    public static GlideImageEngine getInstance() {
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null)
                    instance = new GlideImageEngine();
            }
        }
        return instance;
    }

    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Decodes at 180 by 180 scaled by the 0.5 multiplier, so roughly 90 by 90 pixels,
        // center-cropped, and lets the target draw it with rounded corners.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(new RoundedBitmapTarget(this,imageView, context,imageView));
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The view is passed twice so the target can bind one and draw into the other; here both
        // are the same view.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new LongImageCompleteTarget(this,imageView, callback,longImageView,imageView));
    }

    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new LongImageTarget(this, imageView, longImageView, imageView));
    }
}
