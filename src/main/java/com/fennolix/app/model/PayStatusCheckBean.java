package com.fennolix.app.model;

/**
 * status 0: the fee is not paid, 1: paid.
 */
public class PayStatusCheckBean {
    public int status;

    public int getStatus() {
        return status;
    }
}
