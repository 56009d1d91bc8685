/*
 * Receives the picture selector's result and hands the chosen media, with the activity taken from
 * the given picker listener, to the apply screen's static image-upload entry point; cancelling the
 * selector does nothing.
 */
package app.shopping.observer;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.fennolix.app.activity.shopping.MarketOrderItemApplyActivity;

import java.util.List;

/**
 * 图片选择 - 结果回传
 */
public class MarketApplyImageResultListener implements OnResultCallbackListener<LocalMedia> {

    public final MarketApplyPickerListener pickerListener;

    public MarketApplyImageResultListener(MarketApplyPickerListener pickerListener) {
        this.pickerListener = pickerListener;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        MarketOrderItemApplyActivity.invokeUploadImages(pickerListener.activity, result);
    }

    @Override
    public void onCancel() {

    }
}
