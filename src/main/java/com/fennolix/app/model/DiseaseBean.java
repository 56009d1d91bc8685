package com.fennolix.app.model;

/**
 * A selectable disease name.
 */
public class DiseaseBean {
    public String text;
    public boolean select;

    public DiseaseBean(String text) {
        this.text = text;
    }

    public DiseaseBean(String text, boolean select) {
        this.text = text;
        this.select = select;
    }

    public String getText() {
        return text;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
