/*
 * Holds one body string; getBody returns "" instead of null.
 */
package com.fennolix.app.model;

public class AliPayBean {

    public String body;

    public String getBody() {
        return body == null ? "" : body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
