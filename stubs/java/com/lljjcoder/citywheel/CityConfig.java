package com.lljjcoder.citywheel;

/**
 * Stand-in for citypickerview's CityPickerView settings (com.lljjcoder, not served by the
 * registry).
 */
public class CityConfig {
    public enum WheelType {
        PRO, PRO_CITY, PRO_CITY_DIS
    }

    String title;
    int visibleItems = 5;
    boolean provinceCyclic;
    boolean cityCyclic;
    boolean districtCyclic;
    WheelType wheelType = WheelType.PRO_CITY_DIS;
    boolean showGAT = true;

    public String getTitle() {
        return title;
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public boolean isProvinceCyclic() {
        return provinceCyclic;
    }

    public boolean isCityCyclic() {
        return cityCyclic;
    }

    public boolean isDistrictCyclic() {
        return districtCyclic;
    }

    public WheelType getWheelType() {
        return wheelType;
    }

    /** Whether Hong Kong, Macao and Taiwan are listed. */
    public boolean isShowGAT() {
        return showGAT;
    }

    public static class Builder {
        private final CityConfig config = new CityConfig();

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        public Builder visibleItemsCount(int visibleItems) {
            config.visibleItems = visibleItems;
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

        /** The stand-in's wheels draw their rows themselves, so the row layout is not used. */
        public Builder setCustomItemLayout(int layoutId) {
            return this;
        }

        /**
         * Also drops the id, where the library keeps it so that its wheels can find the text view
         * inside the custom row layout.
         */
        public Builder setCustomItemTextViewId(int textViewId) {
            return this;
        }

        public Builder setShowGAT(boolean showGAT) {
            config.showGAT = showGAT;
            return this;
        }

        public CityConfig build() {
            return config;
        }
    }
}
