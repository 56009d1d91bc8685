/*
 * Holds one trade record as a flat set of public fields with plain getters and setters, covering
 * the account, amounts, the releasing and receiving users, status text and timestamps. Unlike the
 * row type in MarketTradeListBean, almost every getter here returns the stored value unchanged, so
 * a field that was never set reads as null; only getTradeStatus substitutes an empty string.
 * Numeric-looking values such as status, quantity, type and user ids are Strings here, and the
 * class does not implement Serializable.
 */
package com.fennolix.app.model;

public class MarketUnfinishedTradeBean {

    public String account;
    public String accountType;
    public String bankName;
    public String direction;

    public String tradeAmount;
    public String tradeNo;
    public String tradePrice;
    /**
     * Kept as a String, unlike the int status in the list row types, so comparing statuses across
     * models needs parsing, and a null or empty value must be handled first.
     */
    public String tradeStatus;
    public String tradeReleaseTimeSeconds;
    public String updateAt;
    public String realname;
    /**
     * Primitive int, so it reads 0 when never set, while the other numeric-looking fields read
     * null.
     */
    public int id;
    public String userAssetsAccount;

    public String tradeQuantity;

    public String tradeSuccessTime;
    public String tradeTypeText;
    public String tradeType;
    public String receiveRealname;
    public String receiveUserId;
    public String receiveUsername;

    public String releaseRealname;
    public String releaseUserId;
    public String releaseUsername;

    /**
     * Boxed Integer that stays null when never set; assigning getUnfinishedTradeId() to an int
     * unboxes it and throws NullPointerException in that case.
     */
    public Integer unfinishedTradeId;
    public String tradeStatusText;

    public String cancelTradeTime;
    public String cancelTime;


    public String receiveConfirmTime;
    public String receiveTime;

    public String releaseConfirmTime;
    public String releaseTime;

    /**
     * Returns the field as stored, so callers must handle null; the same holds for every getter in
     * this class except getTradeStatus.
     */
    public String getAccount() {
        return account;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getBankName() {
        return bankName;
    }

    public String getDirection() {
        return direction;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getTradePrice() {
        return tradePrice;
    }

    /**
     * The only getter here that maps null to an empty string, so code that treats a value as
     * always non-null is correct only for this field.
     */
    public String getTradeStatus() {
        return tradeStatus == null ? "" : tradeStatus;
    }

    public String getTradeReleaseTimeSeconds() { return tradeReleaseTimeSeconds; }

    public String getUpdateAt() {
        return updateAt;
    }


    public String getRealname() {
        return realname;
    }

    public int getId() {
        return id;
    }

    public String getUserAssetsAccount() {
        return userAssetsAccount;
    }

    /**
     * Returned as a String that may be null or non-numeric; parse it only after checking.
     */
    public String getTradeQuantity() { return tradeQuantity; }

    public String getCancelTradeTime() { return cancelTradeTime; }

    public String getCancelTime() { return cancelTime; }


    /**
     * Receiving and releasing user ids are Strings here but ints in the list row types, so
     * matching a row to this record by user requires converting one side.
     */
    public String getReceiveUserId() { return receiveUserId; }
    public String getTradeSuccessTime() { return tradeSuccessTime; }

    public String getTradeTypeText() { return tradeTypeText; }
    public String getTradeType() { return tradeType; }

    public String getReceiveRealname() {
        return receiveRealname;
    }
    public String getReceiveUsername() {
        return receiveUsername;
    }

    public String getReleaseRealname() {
        return releaseRealname;
    }
    public String getReleaseUsername() {
        return releaseUsername;
    }

    /**
     * May return null; unboxing it to int in that case throws, as noted on the field.
     */
    public Integer getUnfinishedTradeId() {
        return unfinishedTradeId;
    }

    public String getTradeStatusText() { return tradeStatusText; }

    public String getReleaseUserId() {
        return releaseUserId;
    }

    public String getReceiveTime() { return receiveTime; }
    public String getReceiveConfirmTime() { return receiveConfirmTime; }

    public String getReleaseTime() { return releaseTime; }
    public String getReleaseConfirmTime() { return releaseConfirmTime; }


    /**
     * Setters assign the argument directly, including null, with no trimming or validation.
     */
    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setTradePrice(String tradePrice) {
        this.tradePrice = tradePrice;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public void setTradeReleaseTimeSeconds(String tradeReleaseTimeSeconds) {
        this.tradeReleaseTimeSeconds = tradeReleaseTimeSeconds;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserAssetsAccount(String userAssetsAccount) {
        this.userAssetsAccount = userAssetsAccount;
    }

    /**
     * Takes a String, so a caller holding an int quantity from a list row must convert it first.
     */
    public void setTradeQuantity(String tradeQuantity) { this.tradeQuantity = tradeQuantity; }
    public void setTradeSuccessTime(String tradeSuccessTime) { this.tradeSuccessTime = tradeSuccessTime; }
    public void setTradeTypeText(String tradeTypeText) { this.tradeTypeText = tradeTypeText; }
    public void setTradeType(String tradeType) { this.tradeType = tradeType; }

    public void setCancelTradeTime(String cancelTradeTime) { this.cancelTradeTime = cancelTradeTime; }
    public void setCancelTime(String cancelTime) { this.cancelTime = cancelTime; }

    public void setReceiveUserId(String receiveUserId) { this.receiveUserId = receiveUserId; }
    public void setReceiveRealname(String receiveRealname) { this.receiveRealname = receiveRealname; }
    public void setReceiveUsername(String receiveUsername) { this.receiveUsername = receiveUsername; }
    public void setReleaseUserId(String releaseUserId) {
        this.releaseUserId = releaseUserId;
    }

    /**
     * Accepts null, which the getter then returns unchanged.
     */
    public void setUnfinishedTradeId(Integer unfinishedTradeId) { this.unfinishedTradeId = unfinishedTradeId; }
    public void setTradeStatusText(String tradeStatusText) { this.tradeStatusText = tradeStatusText; }

    public void setReleaseRealname(String releaseRealname) {  this.releaseRealname = releaseRealname; }
    public void setReleaseUsername(String releaseUsername) {  this.releaseUsername = releaseUsername; }
    public void setReceiveTime(String receiveTime) {this.receiveTime = receiveTime;}
    public void setReceiveConfirmTime(String receiveConfirmTime) {this.receiveConfirmTime = receiveConfirmTime;}

    public void setReleaseTime(String releaseTime) {this.releaseTime = releaseTime;}
    public void setReleaseConfirmTime(String releaseConfirmTime) {this.releaseConfirmTime = releaseConfirmTime;}

}
