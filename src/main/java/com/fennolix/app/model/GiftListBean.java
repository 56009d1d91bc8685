/*
 * Describes a gift with an id, a name, price text and an image. Being Serializable lets it go
 * whole into an Intent extra, and the String getters give empty strings for nulls.
 */
package com.fennolix.app.model;

import java.io.Serializable;

public class GiftListBean implements Serializable {
    public int id;
    public String name;
    public String price;
    public String image;

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getImage() {
        return image == null ? "" : image;
    }
}
