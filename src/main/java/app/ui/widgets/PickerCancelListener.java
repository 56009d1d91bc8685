/*
 * Handles the picker's cancel button: it notifies the registered callback, then closes the popup.
 */
package app.ui.widgets;

import android.view.View;

public class PickerCancelListener implements View.OnClickListener {
    public final CityPickerView2 picker;

    public PickerCancelListener(CityPickerView2 cityPicker) {
        picker = cityPicker;
    }

    @Override
    public void onClick(View v) {
        // Calls the callback before hiding; the dismiss listener then restores the background.
        picker.itemClickListener.onCancel();
        picker.hide();
    }
}
