/*
 * Maps a province to its cities. Names read as empty strings when null and ids as 0 when absent.
 * getCity returns the list itself, which may be null.
 */
package com.fennolix.app.model;

import java.util.List;

/**
 * One province of assets/city.json: {name, city:[{id, name}]}.
 */
public class CityBean {
    public String name;
    public List<CityItemBean> city;

    public String getName() {
        return name == null ? "" : name;
    }

    public List<CityItemBean> getCity() {
        return city;
    }

    public static class CityItemBean {
        /**
         * The id is a long, so large ids fit without overflow.
         */
        public long id;
        public String name;

        public long getId() {
            return id;
        }

        public String getName() {
            return name == null ? "" : name;
        }
    }
}
