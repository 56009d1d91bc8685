package com.fennolix.app.api.http;

/**
 * Envelope of every reply: {"code": int, "msg": string, "data": payload}. Code 1 is success.
 */
public class BaseResponse<T> {

    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 1;
    }
}
