/*
 * Handles the picker's confirm button: it reads the current position of each visible wheel,
 * resolves the chosen entries from the config's nested lists, and reports them to the registered
 * callback before closing the popup.
 */
package app.ui.widgets;

import android.view.View;

import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;

import java.util.List;

public class PickerConfirmListener implements View.OnClickListener {
    public final CityPickerView2 picker;

    public PickerConfirmListener(CityPickerView2 cityPicker) {
        picker = cityPicker;
    }

    @Override
    public void onClick(View v) {
        // Levels the wheel type does not show are reported as new empty CustomCityData objects
        // rather than null. For example, PRO sends the province plus two empty entries.
        if (picker.wheelType == CustomConfig.WheelType.PRO) {
            int provinceIndex = picker.provinceWheel.getCurrentItem();
            CustomCityData province = (CustomCityData) picker.config.getCityDataList().get(provinceIndex);
            picker.itemClickListener.onSelected(province, new CustomCityData(), new CustomCityData());
        } else if (picker.wheelType == CustomConfig.WheelType.PRO_CITY) {
            int provinceIndex = picker.provinceWheel.getCurrentItem();
            CustomCityData province = (CustomCityData) picker.config.getCityDataList().get(provinceIndex);
            int cy = picker.cityWheel.getCurrentItem();
            List<CustomCityData> cydata = province.getList();
            // A province without a city list returns without reporting or hiding, so the popup
            // stays open.
            if (cydata == null) {
                return;
            }
            // The city wheel's position indexes the chosen province's list, which onChanged keeps
            // in step with the province wheel.
            CustomCityData city = cydata.get(cy);
            picker.itemClickListener.onSelected(province, city, new CustomCityData());
        } else if (picker.wheelType == CustomConfig.WheelType.PRO_CITY_DIS) {
            int provinceIndex = picker.provinceWheel.getCurrentItem();
            CustomCityData province = (CustomCityData) picker.config.getCityDataList().get(provinceIndex);
            int cy = picker.cityWheel.getCurrentItem();
            List<CustomCityData> cydata = province.getList();
            if (cydata == null) {
                return;
            }
            CustomCityData city = cydata.get(cy);
            int qy = picker.districtWheel.getCurrentItem();
            List<CustomCityData> qydata = city.getList();
            // The same early return applies when the chosen city has no district list.
            if (qydata == null) {
                return;
            }
            CustomCityData district = qydata.get(qy);
            picker.itemClickListener.onSelected(province, city, district);
        }
        // Reached only when no early return fired, including for wheel types outside the three
        // handled here.
        picker.hide();
    }
}
