/*
 * Pairs a drawable resource id with a title and, optionally, description, price and sales text.
 * The constructors chain, each longer form calling the shorter one and adding its fields, so any
 * field a constructor doesn't take stays null.
 */
package com.fennolix.app.model;

/**
 * A picture with its texts, for the shop and equipment grids.
 */
public class DrawableTextBean {
    public String text;
    public String description;
    public int res;
    public String price;
    public String sales;

    public DrawableTextBean(String text, int res) {
        this.text = text;
        this.res = res;
    }

    public DrawableTextBean(String text, String description, int res) {
        this(text, res);
        this.description = description;
    }

    /**
     * price and sales are kept as text and returned as given, with no null replacement.
     */
    public DrawableTextBean(String text, String description, int res, String price, String sales) {
        this(text, description, res);
        this.price = price;
        this.sales = sales;
    }

    public String getText() {
        return text;
    }

    public String getDescription() {
        return description;
    }

    public int getRes() {
        return res;
    }

    public String getPrice() {
        return price;
    }

    public String getSales() {
        return sales;
    }
}
