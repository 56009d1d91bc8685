/*
 * Models a signed-in user as public fields with accessors. Every String getter turns null into an
 * empty string, and getNickname falls back to userName. The int and boolean getters return the
 * fields as stored. Setters store values unchanged, so the null-to-empty mapping happens only on
 * read and the fields themselves can still hold null.
 */
package com.fennolix.app.model;

public class User{
    /**
     * certified : 0
     * currentCityName : string
     * headUrl : string
     * isAddAccount : true
     * isImproveInfo : true
     * isTradePwd : true
     * nickname : string
     * realname : string
     * reportDays : 0
     * token : string
     * uid : string
     * userId : string
     * userName : string
     */
    public int certified; //认证状态：1 已认证
    public String currentCityName;//当前城市
    public String headUrl;//头像
    public boolean isAddAccount;//是否添加账户
    public boolean isImproveInfo;//是否已完善个人信息
    public boolean isTradePwd; //是否添加支付密码
    public String nickname;//nick name
    public String realname;//真实名字
    public int reportDays;
    public String token;
    public String uid;
    public String userId;//用户id
    public String userName;//userName


    public int getCertified() {
        return certified;
    }

    public String getCurrentCityName() {
        return currentCityName==null?"":currentCityName;
    }

    public String getHeadUrl() {
        return headUrl==null?"":headUrl;
    }

    public String getNickname() {
        // A null or empty nickname counts as missing and falls back to userName, which is itself
        // mapped to empty when null. For example, nickname "" with userName "amy" returns "amy",
        // and nickname null with userName null returns "".
        return (nickname==null||nickname.isEmpty())?userName==null?"":userName:nickname ;
    }

    public String getRealname() {
        return realname==null?"":realname;
    }

    public int getReportDays() {
        return reportDays;
    }

    public String getToken() {
        return token==null?"":token;
    }

    public String getUid() {
        return uid==null?"":uid;
    }

    public String getUserId() {
        return userId==null?"":userId;
    }

    public String getUserName() {
        return userName==null?"":userName;
    }

    public boolean isAddAccount() {
        return isAddAccount;
    }

    public boolean isCertify() {
        // Only the exact value 1 counts as certified, so 0, 2 or any other status code reads as
        // not certified.
        return certified==1;
    }

    public boolean isImproveInfo() {
        return isImproveInfo;
    }

    public boolean isTradePwd() {
        return isTradePwd;
    }

    public void setAddAccount(boolean addAccount) {
        isAddAccount = addAccount;
    }

    public void setCertified(int certified) {
        this.certified = certified;
    }

    public void setCurrentCityName(String currentCityName) {
        this.currentCityName = currentCityName;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setImproveInfo(boolean improveInfo) {
        isImproveInfo = improveInfo;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setReportDays(int reportDays) {
        this.reportDays = reportDays;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTradePwd(boolean tradePwd) {
        isTradePwd = tradePwd;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * This overload takes a boxed Integer and unboxes it into the int field. It sits beside the
     * int version, so a call with an int literal picks the int overload.
     */
    public void setCertified(Integer certified) {
        this.certified = certified;
    }
}
