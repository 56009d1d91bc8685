/*
 * Adds nothing to TextSelectBean; the one-argument form leaves the item unselected.
 */
package com.fennolix.app.model;

/**
 * A selectable disease name.
 */
public class DiseaseBean extends TextSelectBean {

    public DiseaseBean(String text) {
        super(text);
    }

    public DiseaseBean(String text, boolean select) {
        super(text, select);
    }
}
