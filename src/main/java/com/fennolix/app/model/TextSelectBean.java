/*
 * Pairs a text with a selection flag. The text has no setter, so only the constructor sets it.
 * select starts false in the one-argument form, and setSelect changes it in place on the same
 * object.
 */
package com.fennolix.app.model;

/**
 * A selectable text option.
 */
public class TextSelectBean {
    public String text;
    public boolean select;

    public TextSelectBean(String text) {
        this.text = text;
    }

    public TextSelectBean(String text, boolean select) {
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
