/*
 * Holds a bizId and verifyToken pair; both getters return empty text for null, while the setters
 * store values as given.
 */
package com.fennolix.app.model;

public class VerifyToken{
    public String bizId;
    public String verifyToken;
    public String getBizId() {
        return bizId==null?"":bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }

    public String getVerifyToken() {
        return verifyToken==null?"":verifyToken;
    }
}
