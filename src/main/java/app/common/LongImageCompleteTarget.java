/*
 * Receives a decoded bitmap from Glide and routes it either to a zoomable subsampling view or to
 * an ordinary image view, depending on whether the picture library judges its proportions to be a
 * long image. The optional callback brackets the load: it is told to show loading when the request
 * starts and to hide it on success or on failure.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class LongImageCompleteTarget extends ImageViewTarget {
    public final OnImageCompleteCallback callback;
    public final SubsamplingScaleImageView longImageView;
    public final ImageView imageView;

    public LongImageCompleteTarget(GlideImageEngine glideImageEngine, ImageView imageView, OnImageCompleteCallback callback, SubsamplingScaleImageView longImageView, ImageView imageView1) {
        super(imageView);
        this.callback = callback;
        this.longImageView = longImageView;
        this.imageView = imageView1;
    }

    @Override
    public void setResource(Object resource) {
        // The raw target type means the resource arrives as Object, so the request must be built
        // with asBitmap or this cast fails.
        Bitmap bitmap = (Bitmap) resource;
        if (callback != null) {
            // Loading is hidden before the null check, so a null bitmap still clears the
            // indicator.
            callback.onHideLoading();
        }
        if (bitmap != null) {
            boolean eqLongImg = MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
            // Exactly one of the two views is left visible.
            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
            if (eqLongImg) {
                // 加载长图
                longImageView.setQuickScaleEnabled(true);
                longImageView.setZoomEnabled(true);
                longImageView.setPanEnabled(true);
                longImageView.setDoubleTapZoomDuration(100);
                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                // The initial state is scale 0 centred at (0, 0) with no rotation.
                longImageView.setImage(ImageSource.bitmap(bitmap), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
            } else {
                // 加载普通图片
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        if (callback != null) {
            callback.onShowLoading();
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        if (callback != null) {
            callback.onHideLoading();
        }
    }
}
