/*
 * Wraps one imgUrl, which reads as an empty string when absent.
 */
package com.fennolix.app.model;

public class OssUploadBean {
    public String imgUrl;

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }
}
