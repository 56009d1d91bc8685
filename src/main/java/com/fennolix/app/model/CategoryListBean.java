package com.fennolix.app.model;

/**
 * A selectable equipment category; its name is the option's text.
 */
public class CategoryListBean extends TextSelectBean {

    public CategoryListBean(String name) {
        super(name);
    }

    public CategoryListBean(String name, boolean select) {
        super(name, select);
    }

    public String getName() {
        return text;
    }
}
