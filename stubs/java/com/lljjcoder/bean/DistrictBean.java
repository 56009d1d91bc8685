package com.lljjcoder.bean;

/**
 * Stand-in for citypickerview's district bean (com.lljjcoder, not served by the registry): the
 * picked district's name, as CityPickerView reports it (held as ProvinceBean holds it).
 */
public class DistrictBean extends ProvinceBean {

    public DistrictBean(String name) {
        super(name);
    }
}
