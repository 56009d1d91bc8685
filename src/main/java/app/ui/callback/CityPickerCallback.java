/*
 * Handles a city chosen in the custom city picker. It first asks the user to confirm in a message
 * dialog, and only after confirmation shows the province and city on the profile screen and saves
 * the city's id and name through the activity.
 */
package app.ui.callback;

import android.util.ArrayMap;
import android.view.View;

import app.dialog.MessageDialog2;

import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.fennolix.app.activity.PersonInfoActivity;

public class CityPickerCallback extends OnCustomCityPickerItemClickListener {

    public final PersonInfoActivity activity;

    public CityPickerCallback(PersonInfoActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * The area argument is unused. The dialog text names only the city, while the confirmed
     * display joins province and city with no separator between them.
     */
    @Override public void onSelected(final CustomCityData province, final CustomCityData city, CustomCityData area) {
        final MessageDialog2 dialog = new MessageDialog2(activity);
        dialog.show();
        dialog.setTexts("城市选择", "当前选择城市为" + city.getName() + "，确认后无法更改");
        dialog.setOnClickListener(view -> {
            activity.getCityTextView().setText(province.getName() + city.getName());
            activity.getCityHintTextView().setVisibility(View.GONE);
            // Only the city's id and name go into the map passed to saveImproveInfo; the province
            // is shown but not saved.
            final ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("currentCityCode", city.getId());
            map.put("currentCityName", city.getName());
            activity.saveImproveInfo(map);
        });
    }

}
