/*
 * Implements the image-select adapter's listener only to carry the apply activity, which the image
 * result listener reads through its public field.
 */
package app.shopping.observer;

import app.adapter.ImageSelectAdapter;

import com.fennolix.app.activity.shopping.MarketOrderItemApplyActivity;

/**
 * Picker - 选择事件回调
 */
public class MarketApplyPickerListener implements ImageSelectAdapter.OnImageSelectListener{

    public final MarketOrderItemApplyActivity activity;

    public MarketApplyPickerListener(MarketOrderItemApplyActivity activity){
        this.activity = activity;
    }

}
