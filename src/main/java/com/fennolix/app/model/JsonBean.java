/*
 * Holds a three-level picker tree: each JsonBean has a name returned as the picker text and a list
 * of CityBean, each with a name and a list of area strings. Unlike the other models, its getters
 * return null when a field is unset.
 */
package com.fennolix.app.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class JsonBean implements IPickerViewData {
    public String name;

    public List<CityBean> city;

    /**
     * The accessors are named getCityList and setCityList while the field is city.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    public String getName() {
        return name;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Required by IPickerViewData. It returns name as is, so it is null when unset, unlike the
     * empty-string defaults elsewhere.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        public String name;
        public List<String> area;

        public List<String> getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
