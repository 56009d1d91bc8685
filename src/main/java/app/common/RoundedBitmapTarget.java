/*
 * Glide target that draws a decoded bitmap with rounded corners instead of setting it directly.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class RoundedBitmapTarget extends BitmapImageViewTarget {
    public final Context context;
    public final ImageView imageView;

    public RoundedBitmapTarget(GlideImageEngine glideImageEngine, ImageView imageView, Context context, ImageView imageView1) {
        super(imageView);
        this.context = context;
        this.imageView = imageView1;
    }

    @Override
    public void setResource(Bitmap resource) {
        // The context's resources give the drawable the display density. The corner radius of 8 is
        // in pixels, and the result goes into the second view passed to the constructor.
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
        circularBitmapDrawable.setCornerRadius((float)8);
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
