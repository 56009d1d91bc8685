/*
 * Routes a decoded bitmap to the zoomable subsampling view when the picture library calls it a
 * long image, otherwise to the plain image view. No loading callback is involved. Load start and
 * load failure keep Glide's default ImageViewTarget handling.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class LongImageTarget extends ImageViewTarget {
    public final SubsamplingScaleImageView longImageView;
    public final ImageView imageView;

    public LongImageTarget(GlideImageEngine glideImageEngine, ImageView imageView, SubsamplingScaleImageView longImageView, ImageView imageView1) {
        super(imageView);
        this.longImageView = longImageView;
        this.imageView = imageView1;
    }

    @Override
    public void setResource(Object resource) {
        // The request must decode with asBitmap, since the raw target receives the resource as
        // Object and it is cast here.
        Bitmap bitmap = (Bitmap) resource;
        if (bitmap != null) {
            boolean eqLongImg = MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
            // Long images get pinch zoom, quick-scale and pan, a 100 ms double-tap zoom and a
            // centre-crop minimum scale before the bitmap is set.
            if (eqLongImg) {
                // 加载长图
                longImageView.setQuickScaleEnabled(true);
                longImageView.setZoomEnabled(true);
                longImageView.setPanEnabled(true);
                longImageView.setDoubleTapZoomDuration(100);
                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                longImageView.setImage(ImageSource.bitmap(bitmap), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
            } else {
                // 加载普通图片
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
