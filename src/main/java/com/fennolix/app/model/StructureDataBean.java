package com.fennolix.app.model;

/**
 * One entry of a check-in's structureData: {titile, value, unit}.
 */
public class StructureDataBean {
    public String titile;
    public String value;
    public String unit;

    public String getValue() {
        return value == null ? "" : value;
    }

    public String getUnit() {
        return unit == null ? "" : unit;
    }
}
