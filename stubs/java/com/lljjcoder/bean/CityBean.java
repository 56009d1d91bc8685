package com.lljjcoder.bean;

/**
 * Stand-in for citypickerview's city bean (com.lljjcoder, not served by the registry): the
 * picked city's name, as CityPickerView reports it.
 */
public class CityBean {
    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
