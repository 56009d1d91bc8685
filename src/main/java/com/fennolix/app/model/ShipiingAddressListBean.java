/*
 * Describes a saved address: id, recipient, phone, province, city, county, street line and an int
 * default flag. Serializable lets it go whole into an Intent extra. The String getters return
 * empty strings for nulls, and defaultFlag reads 0 when absent; no meaning for its values is
 * defined here.
 */
package com.fennolix.app.model;

import java.io.Serializable;

public class ShipiingAddressListBean implements Serializable {
    public int id;
    public String addressee;
    public String mobile;
    public String province;
    public String city;
    public String county;
    public String address;
    public int defaultFlag;

    public int getId() {
        return id;
    }

    public String getAddressee() {
        return addressee == null ? "" : addressee;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public String getCounty() {
        return county == null ? "" : county;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public int getDefaultFlag() {
        return defaultFlag;
    }
}
