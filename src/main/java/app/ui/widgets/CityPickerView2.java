/*
 * Shows a bottom popup with up to three linked wheels for picking a province, a city and a
 * district from the nested CustomCityData lists held in a CustomConfig. setConfig must be called
 * before show(). show() inflates the layout, builds a new PopupWindow, applies the config's title,
 * button and wheel styling, and fills the province wheel. Wheel changes arrive in onChanged, which
 * refills the city wheel from the chosen province and the district wheel from the chosen city,
 * moving each refilled wheel back to its first item. The cancel, confirm and dismiss listener
 * classes read this object's public fields, so those fields are the state shared between the
 * picker and its helpers.
 */
package app.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lljjcoder.style.citypickerview.widget.CanShow;
import com.lljjcoder.style.citypickerview.widget.wheel.OnWheelChangedListener;
import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.lljjcoder.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;
import com.lljjcoder.utils.utils;
import com.fennolix.app.R;

import java.util.List;

public class CityPickerView2 implements CanShow, OnWheelChangedListener {

    /**
     * The context object
     */
    public Context context;

    /***Province city region PopupWindow*/
    public PopupWindow popupWindow;

    /**
     * content view
     */
    public View contentView;

    /**
     * PopupWindow Province wheel
     */
    public WheelView provinceWheel;

    /**
     * PopupWindow City wheel
     */
    public WheelView cityWheel;

    /**
     * PopupWindow Region wheel
     */
    public WheelView districtWheel;

    /**
     * PopupWindow title
     */
    public TextView titleView;
    /**
     * Holds the title bar; show() gives it the configured title background color.
     */
    public RelativeLayout titleLayout;
    /**
     * PopupWindow Cancel button
     */
    public TextView cancelView;

    /**
     * PopupWindow Confirm button
     */
    public TextView confirmView;

    /**
     * Custom settings
     */
    public CustomConfig config;

    /**
     * Interface callback
     */
    public OnCustomCityPickerItemClickListener itemClickListener = null;

    /**
     * Wheel type
     */
    public CustomConfig.WheelType wheelType = CustomConfig.WheelType.PRO_CITY_DIS;

    /**
     * Only stores the context. No view or window exists until show() runs, so hide() and isShow()
     * must not be called before it.
     */
    public CityPickerView2(Context context) {
        this.context = context;
    }

    /**
     * Configure initialization
     *
     * @param config parameter
     */
    public void setConfig(CustomConfig config) {
        // The same object is read again after show() returns: onChanged and the confirm listener
        // index into its city data list on every call.
        this.config = config;
    }

    /**
     * Refreshes the city wheel for the selected province
     */
    public final void updateCityWheel() {
        // The province wheel's position picks the province whose child list feeds the city wheel.
        // For example, position 2 gives the third province's cities.
        int p = provinceWheel.getCurrentItem();
        CustomCityData mProvinceBean = (CustomCityData) config.getCityDataList().get(p);
        List<CustomCityData> city = mProvinceBean.getList();
        // A province without a child list keeps whatever adapter the city wheel already had, and
        // the district wheel is not touched.
        if (city == null) {
            return;
        }
        ArrayWheelAdapter<CustomCityData> cityAdapter = new ArrayWheelAdapter<>(context, city);
        cityAdapter.setItemResource(R.layout.item_text);
        cityAdapter.setItemTextResource(R.id.text_name);
        cityWheel.setViewAdapter(cityAdapter);
        // Starting the city wheel at its first item keeps its position inside the new, possibly
        // shorter list.
        cityWheel.setCurrentItem(0);
        // Rebuilds the district wheel for the first city, so all three wheels agree after a
        // province change.
        onChanged(cityWheel, 0, 0);
    }

    /**
     * Hide the control
     *
     */
    @Override
    public void hide() {
        // Dismissing fires PickerDismissListener, which undoes the background dimming.
        if (isShow()) {
            popupWindow.dismiss();
        }
    }


    /**
     * Whether to display
     *
     * @return true Indicates display
     */
    @Override
    public boolean isShow() {
        // Reads the window created by show(), so it needs show() to have built one.
        return popupWindow.isShowing();
    }

    /**
     * Wheel monitoring
     *
     * @param wheel the wheel that changed
     * @param oldValue previous item
     * @param newValue new item
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // A province change refreshes the city wheel, which also rebuilds the district wheel; a
        // city change rebuilds the district wheel.
        if (wheel == provinceWheel) {
            updateCityWheel();
        } else if (wheel == cityWheel) {
            // Both positions are read from the wheels rather than taken from oldValue and
            // newValue, which updateCityWheel passes as zeros.
            int pPos = provinceWheel.getCurrentItem();
            int cPos = cityWheel.getCurrentItem();
            CustomCityData provinceBean = (CustomCityData) config.getCityDataList().get(pPos);
            List<CustomCityData> city = provinceBean.getList();
            if (city == null) {
                return;
            }

            // Guards against a city position past the end of the current province's list. For
            // example, position 4 with a three-city list returns and leaves the district wheel as
            // it was.
            if (city.size() <= cPos) {
                return;
            }

            List<CustomCityData> dis = city.get(cPos).getList();
            if (dis == null) {
                return;
            }
            ArrayWheelAdapter<CustomCityData> districtAdapter = new ArrayWheelAdapter<>(context, dis);
            districtAdapter.setItemResource(R.layout.item_text);
            districtAdapter.setItemTextResource(R.id.text_name);
            districtWheel.setViewAdapter(districtAdapter);
            // The district wheel always restarts at its first entry for a newly chosen city.
            districtWheel.setCurrentItem(0);
        } else if (wheel == districtWheel) {

        }
    }

    /**
     * Set up the callback
     *
     * @param listener Interface callback
     */
    public void setOnCustomCityPickerItemClickListener(OnCustomCityPickerItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Builds the picker from the config and shows it
     */
    public void show() {
        // Without a config, no window is built and the user only sees a toast asking for the
        // config to be set. The final show step then finds no window on a first call.
        if (config == null) {
            ToastUtils.showLongToast(context, "请设置相关的config");
        } else {
            // Each call inflates fresh views and creates a new PopupWindow, replacing the wheels
            // and window stored by any earlier call.
            contentView = LayoutInflater.from(context).inflate(R.layout.customcity_city_picker, null);
            provinceWheel = (WheelView) contentView.findViewById(R.id.province);
            cityWheel = (WheelView) contentView.findViewById(R.id.city);
            districtWheel = (WheelView) contentView.findViewById(R.id.district);
            titleLayout = (RelativeLayout) contentView.findViewById(R.id.customcity_title_layout);
            confirmView = (TextView) contentView.findViewById(R.id.tv_confirm);
            titleView = (TextView) contentView.findViewById(R.id.tv_title);
            cancelView = (TextView) contentView.findViewById(R.id.tv_cancel);

            // Spans the full screen width; the height wraps the wheels and title bar.
            popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(R.style.CustomCityPopWindowStyle);   //Animation and other settings
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setTouchable(true);
            // Touches outside the popup do not dismiss it. Being focusable lets it receive key
            // input such as Back.
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(true);
            // Restores the window alpha when the popup closes, whichever way it is dismissed.
            popupWindow.setOnDismissListener(new PickerDismissListener(this));

            // Copied into the field because the confirm listener branches on it. Any type other
            // than PRO or PRO_CITY shows all three wheels.
            wheelType = config.getWheelType();
            if (wheelType == CustomConfig.WheelType.PRO) {
                provinceWheel.setVisibility(View.VISIBLE);
                cityWheel.setVisibility(View.GONE);
                districtWheel.setVisibility(View.GONE);
            } else if (wheelType == CustomConfig.WheelType.PRO_CITY) {
                provinceWheel.setVisibility(View.VISIBLE);
                cityWheel.setVisibility(View.VISIBLE);
                districtWheel.setVisibility(View.GONE);
            } else {
                provinceWheel.setVisibility(View.VISIBLE);
                cityWheel.setVisibility(View.VISIBLE);
                districtWheel.setVisibility(View.VISIBLE);
            }

            //Initialize the title bar
            if (!TextUtils.isEmpty(config.getTitleBackgroundColorStr())) {
                if (config.getTitleBackgroundColorStr().startsWith("#")) {
                    titleLayout.setBackgroundColor(Color.parseColor(config.getTitleBackgroundColorStr()));
                } else {
                    titleLayout.setBackgroundColor(Color.parseColor("#"+config.getTitleBackgroundColorStr()));
                }
            }

            if (!TextUtils.isEmpty(config.getTitle())) {
                titleView.setText(config.getTitle());
            }

            // A size of zero or less keeps the layout's default title size; the same rule holds
            // for both buttons below.
            if (config.getTitleTextSize() > 0) {
                titleView.setTextSize(config.getTitleTextSize());
            }

            if (!TextUtils.isEmpty(config.getTitleTextColorStr())) {
                if (config.getTitleTextColorStr().startsWith("#")) {
                    titleView.setTextColor(Color.parseColor(config.getTitleTextColorStr()));
                } else {
                    titleView.setTextColor(Color.parseColor("#"+config.getTitleTextColorStr()));
                }
            }

            //Initialize the OK button
            if (!TextUtils.isEmpty(config.getConfirmTextColorStr())) {
                if (config.getConfirmTextColorStr().startsWith("#")) {
                    confirmView.setTextColor(Color.parseColor(config.getConfirmTextColorStr()));
                } else {
                    confirmView.setTextColor(Color.parseColor("#"+config.getConfirmTextColorStr()));
                }
            }

            // Empty button text keeps the layout's own label.
            if (!TextUtils.isEmpty(config.getConfirmText())) {
                confirmView.setText(config.getConfirmText());
            }

            if (config.getConfirmTextSize() > 0) {
                confirmView.setTextSize(config.getConfirmTextSize());
            }

            //Initialize the Cancel button
            if (!TextUtils.isEmpty(config.getCancelTextColorStr())) {
                if (config.getCancelTextColorStr().startsWith("#")) {
                    cancelView.setTextColor(Color.parseColor(config.getCancelTextColorStr()));
                } else {
                    cancelView.setTextColor(Color.parseColor("#"+config.getCancelTextColorStr()));
                }
            }
            if (!TextUtils.isEmpty(config.getCancelText())) {
                cancelView.setText(config.getCancelText());
            }
            if (config.getCancelTextSize() > 0) {
                cancelView.setTextSize(config.getCancelTextSize());
            }

            // One listener serves all three wheels; onChanged tells them apart by identity.
            provinceWheel.addChangingListener(this);
            cityWheel.addChangingListener(this);
            districtWheel.addChangingListener(this);

            // Both button listeners call itemClickListener directly, so a callback must be
            // registered before either button is pressed.
            cancelView.setOnClickListener(new PickerCancelListener(this));

            confirmView.setOnClickListener(new PickerConfirmListener(this));

            // Dims the host window to half opacity while the picker is open. PickerDismissListener
            // sets it back to 1 only when the same flag is on.
            if (config != null) {
                if (config.isShowBackground()) {
                    utils.setBackgroundAlpha(context, 0.5f);
                }
            }

            // With a null province list, no wheel gets an adapter or styling, but the window is
            // still shown empty.
            List<CustomCityData> provinceList = config.getCityDataList();
            if (provinceList != null) {
                // Province adapter
                ArrayWheelAdapter<CustomCityData> provinceAdapter = new ArrayWheelAdapter<CustomCityData>(context, provinceList);
                provinceAdapter.setItemResource(R.layout.item_text);
                provinceAdapter.setItemTextResource(R.id.text_name);
                provinceWheel.setViewAdapter(provinceAdapter);

                /**
                 * Display rows
                 */
                provinceWheel.setVisibleItems(config.getVisibleItems());
                // All three wheels use the same visible row count, so their rows line up.
                cityWheel.setVisibleItems(config.getVisibleItems());
                districtWheel.setVisibleItems(config.getVisibleItems());


                /*** Whether to scroll loop*/
                provinceWheel.setCyclic(config.isProvinceCyclic());
                // Each level has its own looping setting, so for example provinces can loop while
                // cities stop at the ends.
                cityWheel.setCyclic(config.isCityCyclic());
                districtWheel.setCyclic(config.isDistrictCyclic());

                /*** Whether it is a gradient or a border*/
                provinceWheel.setDrawShadows(config.isDrawShadows());
                cityWheel.setDrawShadows(config.isDrawShadows());
                districtWheel.setDrawShadows(config.isDrawShadows());


                /**
                 * line
                 */
                provinceWheel.setLineColorStr(config.getLineColor());
                // The configured line height is passed to the wheel's line width.
                provinceWheel.setLineWidth(config.getLineHeigh());
                cityWheel.setLineColorStr(config.getLineColor());
                cityWheel.setLineWidth(config.getLineHeigh());
                districtWheel.setLineColorStr(config.getLineColor());
                districtWheel.setLineWidth(config.getLineHeigh());

                // Only the types that show a city wheel fill it, and through onChanged the
                // district wheel too. With PRO, the lower wheels stay empty and hidden.
                if (wheelType == CustomConfig.WheelType.PRO_CITY
                        || wheelType == CustomConfig.WheelType.PRO_CITY_DIS) {
                    updateCityWheel();
                }
            }
        }

        // Shows the popup anchored at the bottom with no offset. The window check covers a call
        // made without a config.
        if (popupWindow != null && !isShow()) {
            popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }
    }
}
