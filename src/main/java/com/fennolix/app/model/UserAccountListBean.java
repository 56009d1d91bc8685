/*
 * Holds one account entry (account, type, bank name and owner names) as public fields with
 * accessors. String getters return empty text for null, and int fields default to 0. The class
 * implements Serializable, so an entry can be written to an object stream.
 */
package com.fennolix.app.model;

import java.io.Serializable;

public class UserAccountListBean implements Serializable{
    /**
     * account : string
     * accountType : 0
     * bankName : string
     * id : string
     * realname : string
     * userId : 0
     * username : string
     */

    public String account;
    public int accountType; // 账号类型
    public String bankName;
    public String id;
    public String realname;
    public int  userId;
    public String  username;


    public String getAccount() {
        return account==null?"":account;
    }

    /**
     * The entry's own id is exposed through getAccountId and setAccountId, which read and write
     * the field id, not userId.
     */
    public String getAccountId() {
        return id==null?"":id;
    }

    public int getAccountType() {
        return accountType;
    }

    public String getBankName() {
        return bankName==null?"":bankName;
    }


    public String getRealname() {
        return realname==null?"":realname;
    }

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username==null?"":username;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountId(String id) {
        this.id = id;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    public UserAccountListBean(){}
    /**
     * Sets only accountType, so every other field stays null or 0 until a setter runs.
     */
    public UserAccountListBean(int accountType){this.accountType=accountType;}
}
