/*
 * Undoes the picker's background dimming when its popup is dismissed.
 */
package app.ui.widgets;

import android.widget.PopupWindow;

import com.lljjcoder.utils.utils;

public class PickerDismissListener implements PopupWindow.OnDismissListener {
    public final CityPickerView2 picker;

    public PickerDismissListener(CityPickerView2 cityPicker) {
        picker = cityPicker;
    }

    @Override
    public void onDismiss() {
        // Checks the same config flag that show() used to dim the window, so alpha is only
        // restored when it was lowered.
        if (picker.config.isShowBackground()) {
            utils.setBackgroundAlpha(picker.context, 1f);
        }
    }
}
