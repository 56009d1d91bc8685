package com.lljjcoder.bean;

/**
 * Stand-in for citypickerview's city bean (com.lljjcoder, not served by the registry): the
 * picked city's name, as CityPickerView reports it (held as ProvinceBean holds it).
 */
public class CityBean extends ProvinceBean {

    public CityBean(String name) {
        super(name);
    }
}
