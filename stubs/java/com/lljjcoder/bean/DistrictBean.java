package com.lljjcoder.bean;

/**
 * Stand-in for citypickerview's district bean (com.lljjcoder, not served by the registry): the
 * picked district's name, as CityPickerView reports it.
 */
public class DistrictBean {
    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
