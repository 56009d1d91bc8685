/*
 * Wraps a result with a numeric code, a message, a request id and a nested DataBean whose only
 * value, passed, is kept as a String; no getter here substitutes a default for null.
 */
package com.fennolix.app.model;

public class FinancialCertifyResultBean {

    public int Code;
    public DataBean Data;
    public String Message;
    public String RequestId;

    public int getCode() {
        return Code;
    }

    public DataBean getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public String getRequestId() {
        return RequestId;
    }

    /**
     * The fields are capitalized and the parameters are not, so plain assignment without this
     * reaches the field.
     */
    public void setCode(int code) {
        Code = code;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
    }

    public static class DataBean {

        public String passed;

        public String getPassed() {
            return passed;
        }

        public void setPassed(String passed) {
            this.passed = passed;
        }
    }
}
