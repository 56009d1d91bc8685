/*
 * Holds the registration fields as public values; the setters only assign, so nothing is checked
 * and unset fields stay null.
 */
package com.fennolix.app.model;

/**
 * Register body; Gson sends the fields by name.
 */
public class Account {
    public String mobile;
    public String inviteCode;
    public String password;
    public String verifyCode;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
