/*
 * Wraps a list of image strings; the getter returns it as stored, possibly null.
 */
package com.fennolix.app.model;

import java.util.List;

public class ApplyProgressImgsBean {
    public List<String> imgs;

    public List<String> getImgs() {
        return imgs;
    }
}
