/*
 * Handles taps on the add-image cell of an ImageSelectAdapter grid. It opens a PictureSelector
 * gallery limited to images, capped so the total stays within six, and routes the picked results
 * to a MarketApplyImageResultListener. It requires the adapter's listener to be a
 * MarketApplyPickerListener and reaches the owning activity through it.
 */
package app.adapter;

import android.view.View;

import app.common.GlideImageEngine;
import app.shopping.observer.MarketApplyImageResultListener;
import app.shopping.observer.MarketApplyPickerListener;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.fennolix.app.activity.shopping.MarketOrderItemApplyActivity;

public class ImageAddClickListener implements View.OnClickListener {
    public final ImageSelectAdapter adapter;
    public final int position;

    public ImageAddClickListener(ImageSelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Only the trailing placeholder cell, whose position equals the data size, opens the
        // picker; taps on cells holding real images do nothing here.
        if (adapter.imageSelectListener != null && position == adapter.data.size()) {
            MarketOrderItemApplyActivity activity = ((MarketApplyPickerListener) adapter.imageSelectListener).activity;
            // The cap is six minus the images already held, so 4 held leaves 2 selectable; it is
            // stored on the activity and read back for maxSelectNum.
            MarketOrderItemApplyActivity.setMaxImages(activity, 6 - MarketOrderItemApplyActivity.getImageAdapter(activity).getData().size());
            // Selected images are compressed at quality 30 before they reach the result listener.
            PictureSelector.create(((MarketApplyPickerListener) adapter.imageSelectListener).activity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideImageEngine.getInstance())
                    .circleDimmedLayer(true)
                    .maxSelectNum(MarketOrderItemApplyActivity.getMaxImages(((MarketApplyPickerListener) adapter.imageSelectListener).activity))
                    .isCompress(true)
                    .compressQuality(30)
                    .forResult(new MarketApplyImageResultListener((MarketApplyPickerListener) adapter.imageSelectListener));
        }
    }
}
