/*
 * Builds a location label from a city picker selection and writes it into the authentication
 * screen's title text view.
 */
package app.ui.callback;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.fennolix.app.activity.AuthenticationActivity;

public class AuthCityPickerListener extends OnCityItemClickListener {

    private final AuthenticationActivity activity;

    public AuthCityPickerListener(AuthenticationActivity activity) {
        this.activity = activity;
    }

    /**
     * Joins the names of whichever of province, city and district are non-null, with no separator.
     * For example, province A, no city and district C give "AC", and all three null give an empty
     * title.
     */
    @Override
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
        StringBuilder sb = new StringBuilder();
        if (province != null) {
            sb.append(province.getName());
        }
        if (city != null) {
            sb.append(city.getName());
        }
        if (district != null) {
            sb.append(district.getName());
        }
        activity.titleTv.setText("" + sb.toString());
    }

    /**
     * Cancelling the picker leaves the previous title text in place.
     */
    @Override
    public void onCancel() {

    }
}
