package com.lljjcoder.citywheel;

import com.lljjcoder.bean.CustomCityData;

import java.util.List;

/**
 * Stand-in for citypickerview's custom-picker settings (com.lljjcoder, not served by the
 * registry). Settings the callers never change answer "keep the layout's own": an empty text or
 * colour, a size of 0. Title, wheel count, cycling and wheel type are CityConfig's.
 */
public class CustomConfig extends CityConfig {
    private List<CustomCityData> cityDataList;
    private String cancelTextColorStr = "";
    private String confirmTextColorStr = "";
    private String lineColor = "#C7C7C7";

    public List<CustomCityData> getCityDataList() {
        return cityDataList;
    }

    public String getTitleBackgroundColorStr() {
        return "";
    }

    public int getTitleTextSize() {
        return 0;
    }

    public String getTitleTextColorStr() {
        return "";
    }

    public String getConfirmText() {
        return "";
    }

    public String getConfirmTextColorStr() {
        return confirmTextColorStr;
    }

    public void setConfirmTextColorStr(String confirmTextColorStr) {
        this.confirmTextColorStr = confirmTextColorStr;
    }

    public int getConfirmTextSize() {
        return 0;
    }

    public String getCancelText() {
        return "";
    }

    public String getCancelTextColorStr() {
        return cancelTextColorStr;
    }

    public void setCancelTextColorStr(String cancelTextColorStr) {
        this.cancelTextColorStr = cancelTextColorStr;
    }

    public int getCancelTextSize() {
        return 0;
    }

    /** The host window is dimmed while the picker shows. */
    public boolean isShowBackground() {
        return true;
    }

    public boolean isDrawShadows() {
        return true;
    }

    public String getLineColor() {
        return lineColor;
    }

    public void setLineColor(String lineColor) {
        this.lineColor = lineColor;
    }

    public int getLineHeigh() {
        return 3;
    }

    /**
     * This builder takes only these settings, where the library's builder also lets callers set
     * the title, button and line styles that the getters above answer.
     */
    public static class Builder {
        private final CustomConfig config = new CustomConfig();

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        public Builder visibleItemsCount(int visibleItems) {
            config.visibleItems = visibleItems;
            return this;
        }

        public Builder setCityData(List<CustomCityData> cityDataList) {
            config.cityDataList = cityDataList;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            config.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            config.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            config.districtCyclic = cyclic;
            return this;
        }

        public Builder setCityWheelType(WheelType wheelType) {
            config.wheelType = wheelType;
            return this;
        }

        public CustomConfig build() {
            return config;
        }
    }
}
