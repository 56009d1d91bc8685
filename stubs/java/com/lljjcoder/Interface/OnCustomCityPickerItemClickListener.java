package com.lljjcoder.Interface;

import com.lljjcoder.bean.CustomCityData;

/**
 * Stand-in for citypickerview's custom-picker callback (com.lljjcoder, not served by the
 * registry): the picked province, city and district, or the cancel.
 */
public abstract class OnCustomCityPickerItemClickListener {
    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
    }

    public void onCancel() {
    }
}
