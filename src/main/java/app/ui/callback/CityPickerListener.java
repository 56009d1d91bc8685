/*
 * Reacts to a city chosen in the custom city picker by asking for confirmation in a
 * MessageDialog2. The city is saved through ImproveInfoActivity.saveCityCurrent only when the
 * dialog's button is clicked.
 */
package app.ui.callback;

import android.util.ArrayMap;

import app.dialog.MessageDialog2;

import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.fennolix.app.activity.ImproveInfoActivity;

public class CityPickerListener extends OnCustomCityPickerItemClickListener {

    public final ImproveInfoActivity activity;

    public CityPickerListener(ImproveInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData area) {
        MessageDialog2 messageDialog = new MessageDialog2(activity);
        messageDialog.show();
        messageDialog.setTexts("城市选择", "当前选择城市为" + city.getName() + "，确认后无法更改");
        messageDialog.setOnClickListener(v -> {
            // The city's id and name go in as currentCityCode and currentCityName; province and
            // area are not used.
            ArrayMap<String, String> params3 = new ArrayMap<>();
            params3.put("currentCityCode", city.getId());
            params3.put("currentCityName", city.getName());
            activity.saveCityCurrent(params3, city.getName());
        });
    }
}
