package com.lljjcoder.bean;

import java.util.List;

/**
 * Stand-in for citypickerview's picker entry (com.lljjcoder, not served by the registry): an id,
 * a name and the entries one level down (a province's cities, a city's districts).
 */
public class CustomCityData {
    private String id;
    private String name;
    private List<CustomCityData> list;

    public CustomCityData() {
    }

    public CustomCityData(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CustomCityData> getList() {
        return list;
    }

    public void setList(List<CustomCityData> list) {
        this.list = list;
    }

    /** The text a wheel row shows. */
    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
