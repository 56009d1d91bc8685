package com.lljjcoder.style.citypickerview;

import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citycustome.CustomCityPicker;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Stand-in for citypickerview's province/city/district picker (com.lljjcoder, not served by the
 * registry). The library ships its own region list; the stand-in reads one from the app's asset
 * citypicker.json when there is one ([{"id","name","cityList":[...]}], nested the same way for
 * districts) and shows it with CustomCityPicker.
 */
public class CityPickerView {
    private static final String[] GAT = {"香港", "澳门", "台湾"};

    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private List<CustomCityData> provinces = new ArrayList<>();

    public void init(Context context) {
        this.context = context;
        try (InputStream in = context.getAssets().open("citypicker.json")) {
            provinces = parse(new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next()));
        } catch (Exception e) {
            // Unlike the library, which shows its own bundled region list, this stub leaves the
            // list empty when citypicker.json is missing or cannot be parsed, so the wheels open
            // with one blank row each.
            provinces = new ArrayList<>();
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        List<CustomCityData> shown = new ArrayList<>();
        for (CustomCityData province : provinces) {
            if (config.isShowGAT() || !isGAT(province.getName())) {
                shown.add(province);
            }
        }
        CustomCityPicker picker = new CustomCityPicker(context);
        picker.setCustomConfig(new CustomConfig.Builder()
                .title(config.getTitle())
                .visibleItemsCount(config.getVisibleItems())
                .setCityData(shown)
                .provinceCyclic(config.isProvinceCyclic())
                .cityCyclic(config.isCityCyclic())
                .districtCyclic(config.isDistrictCyclic())
                .setCityWheelType(config.getWheelType())
                .build());
        picker.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {
            @Override
            public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
                if (listener != null) {
                    // The library's beans also carry each region's id; these carry only the name,
                    // and an entry without a name reaches the listener as null.
                    listener.onSelected(province.getName() == null ? null : new ProvinceBean(province.getName()),
                            city.getName() == null ? null : new CityBean(city.getName()),
                            district.getName() == null ? null : new DistrictBean(district.getName()));
                }
            }

            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        picker.showCityPicker();
    }

    private static boolean isGAT(String name) {
        for (String gat : GAT) {
            if (name != null && name.startsWith(gat)) {
                return true;
            }
        }
        return false;
    }

    private static List<CustomCityData> parse(JSONArray array) {
        List<CustomCityData> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            CustomCityData data = new CustomCityData(item.optString("id"), item.optString("name"));
            JSONArray children = item.optJSONArray("cityList");
            if (children != null) {
                data.setList(parse(children));
            }
            list.add(data);
        }
        return list;
    }
}
