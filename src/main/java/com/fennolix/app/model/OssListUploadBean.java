/*
 * Wraps the imgUrls list and returns it as stored, possibly null.
 */
package com.fennolix.app.model;

import java.util.List;

public class OssListUploadBean {
    public List<String> imgUrls;

    public List<String> getImgUrls() {
        return imgUrls;
    }
}
