package com.lljjcoder.style.citycustome;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citypickerview.R;
import com.lljjcoder.style.citypickerview.widget.CanShow;
import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.lljjcoder.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;

import java.util.List;

/**
 * Stand-in for citypickerview's custom-data picker (com.lljjcoder, not served by the registry): a
 * bottom dialog with linked province, city and district wheels over CustomConfig's data. Confirm
 * reports the picked entries (an empty CustomCityData for a level not shown), cancel reports the
 * cancel.
 */
public class CustomCityPicker implements CanShow {
    private final Context context;
    private CustomConfig config;
    private OnCustomCityPickerItemClickListener listener;
    private Dialog dialog;
    private WheelView provinceWheel;
    private WheelView cityWheel;
    private WheelView districtWheel;

    public CustomCityPicker(Context context) {
        this.context = context;
    }

    public void setCustomConfig(CustomConfig config) {
        this.config = config;
    }

    public void setOnCustomCityPickerItemClickListener(OnCustomCityPickerItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        View view = LayoutInflater.from(context).inflate(R.layout.customcity_city_picker, null);
        provinceWheel = view.findViewById(R.id.province);
        cityWheel = view.findViewById(R.id.city);
        districtWheel = view.findViewById(R.id.district);
        CustomConfig.WheelType type = config.getWheelType();
        cityWheel.setVisibility(type == CustomConfig.WheelType.PRO ? View.GONE : View.VISIBLE);
        districtWheel.setVisibility(type == CustomConfig.WheelType.PRO_CITY_DIS ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(config.getTitle())) {
            ((TextView) view.findViewById(R.id.tv_title)).setText(config.getTitle());
        }
        TextView confirm = view.findViewById(R.id.tv_confirm);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        if (!TextUtils.isEmpty(config.getConfirmTextColorStr())) {
            confirm.setTextColor(Color.parseColor(config.getConfirmTextColorStr()));
        }
        if (!TextUtils.isEmpty(config.getCancelTextColorStr())) {
            cancel.setTextColor(Color.parseColor(config.getCancelTextColorStr()));
        }
        // Only cycling reaches the wheels here, unlike the library: the configured visible row
        // count, line colour, line height and shadows are never applied.
        provinceWheel.setCyclic(config.isProvinceCyclic());
        cityWheel.setCyclic(config.isCityCyclic());
        districtWheel.setCyclic(config.isDistrictCyclic());
        fill(provinceWheel, config.getCityDataList());
        fill(cityWheel, province().getList());
        fill(districtWheel, city().getList());
        provinceWheel.addChangingListener((wheel, oldValue, newValue) -> {
            fill(cityWheel, province().getList());
            fill(districtWheel, city().getList());
        });
        cityWheel.addChangingListener((wheel, oldValue, newValue) -> fill(districtWheel, city().getList()));

        confirm.setOnClickListener(v -> {
            hide();
            if (listener != null) {
                listener.onSelected(province(), type == CustomConfig.WheelType.PRO ? new CustomCityData() : city(),
                        type == CustomConfig.WheelType.PRO_CITY_DIS ? at(city().getList(), districtWheel) : new CustomCityData());
            }
        });
        cancel.setOnClickListener(v -> {
            hide();
            if (listener != null) {
                listener.onCancel();
            }
        });
        // Shows in a Dialog at the bottom of the screen, where the library uses a PopupWindow over
        // the host window.
        dialog = new Dialog(context);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    @Override
    public void hide() {
        if (isShow()) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    private CustomCityData province() {
        return at(config.getCityDataList(), provinceWheel);
    }

    private CustomCityData city() {
        return at(province().getList(), cityWheel);
    }

    private static CustomCityData at(List<CustomCityData> list, WheelView wheel) {
        int index = wheel.getCurrentItem();
        return list != null && index < list.size() ? list.get(index) : new CustomCityData();
    }

    private void fill(WheelView wheel, List<CustomCityData> list) {
        wheel.setViewAdapter(new ArrayWheelAdapter<>(context, list));
        wheel.setValue(0);
    }
}
