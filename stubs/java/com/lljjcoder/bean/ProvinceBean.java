package com.lljjcoder.bean;

/**
 * Stand-in for citypickerview's province bean (com.lljjcoder, not served by the registry): the
 * picked province's name, as CityPickerView reports it.
 */
public class ProvinceBean {
    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
