package com.fennolix.app.model;

/**
 * A selectable equipment category.
 */
public class CategoryListBean {
    public String name;
    public boolean select;

    public CategoryListBean(String name) {
        this.name = name;
    }

    public CategoryListBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
