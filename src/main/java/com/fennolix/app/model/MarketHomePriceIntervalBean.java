/*
 * Holds three price values as strings; each getter returns an empty string in place of null, while
 * setters and direct field access keep null as given.
 */
package com.fennolix.app.model;

public class MarketHomePriceIntervalBean {
    /**
     * Prices are stored as text, so comparing or ordering them needs parsing first, and an empty
     * getter result will not parse.
     */
    public String maxPrice;
    public String minPrice;

    public String todayMaxPrice;

    public String getMaxPrice() {
        return maxPrice == null ? "" :maxPrice;
    }

    public String getMinPrice() {
        return minPrice == null ? "" : minPrice;
    }

    public String getTodayMaxPrice() {
        return todayMaxPrice == null ? "" : todayMaxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setTodayMaxPrice(String todayMaxPrice) {
        this.todayMaxPrice = todayMaxPrice;
    }
}
