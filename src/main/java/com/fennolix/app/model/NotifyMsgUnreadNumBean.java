/*
 * Wraps one unread count, which is 0 when the field is missing.
 */
package com.fennolix.app.model;

public class NotifyMsgUnreadNumBean {
    public int num;

    public int getNum() {
        return num;
    }
}
