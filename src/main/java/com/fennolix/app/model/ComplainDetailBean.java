/*
 * Holds one complaint record: status and type codes, credential and remark text, completion,
 * creation and update times, the ids and usernames of the releasing and receiving users, and a
 * trade number. Every string getter returns "" for null, while the int fields are returned as
 * stored and default to 0 when unset.
 */
package com.fennolix.app.model;

public class ComplainDetailBean {

    /**
     * complainStatus : 0
     * complainType : 0
     * complaintCredential : string
     * complaintRemark : string
     * completeTime : string
     * createAt : string
     * id : 0
     * receiveUserId : 0
     * receiveUsername : string
     * releaseUserId : 0
     * releaseUsername : string
     * tradeNo : string
     * updateAt : string
     */

    public int complainStatus;
    public int complainType;
    /**
     * The credential is kept as one string, whatever its content.
     */
    public String complaintCredential;
    public String complaintRemark;
    /**
     * The time fields are plain strings; no parsing or time-zone handling happens here.
     */
    public String completeTime;
    public String createAt;
    /**
     * The ids default to 0 when missing, so 0 is not a reliable "no user" marker on its own.
     */
    public int id;
    public int receiveUserId;
    public String receiveUsername;
    public int releaseUserId;
    public String releaseUsername;
    /**
     * The trade number is a string, so any leading zeros or letters survive as given.
     */
    public String tradeNo;
    public String updateAt;

    public int getComplainStatus() {
        return complainStatus;
    }

    public int getComplainType() {
        return complainType;
    }

    /**
     * "" for null lets the credential be checked with isEmpty instead of a null check.
     */
    public String getComplaintCredential() {
        return complaintCredential == null ? "" : complaintCredential;
    }

    public String getComplaintRemark() {
        return complaintRemark == null ? "" : complaintRemark;
    }

    /**
     * An unfinished complaint with no completion time reads as "", not null.
     */
    public String getCompleteTime() {
        return completeTime == null ? "" : completeTime;
    }

    public String getCreateAt() {
        return createAt == null ? "" : createAt;
    }

    public int getId() {
        return id;
    }

    public int getReceiveUserId() {
        return receiveUserId;
    }

    /**
     * Both usernames fall back to "", so display code needs no null guard.
     */
    public String getReceiveUsername() {
        return receiveUsername == null ? "" : receiveUsername;
    }

    public int getReleaseUserId() {
        return releaseUserId;
    }

    public String getReleaseUsername() {
        return releaseUsername == null ? "" : releaseUsername;
    }

    public String getTradeNo() {
        // Returns "" when no trade number was set.
        return tradeNo == null ? "" : tradeNo;
    }

    public String getUpdateAt() {
        return updateAt == null ? "" : updateAt;
    }

    public void setComplainStatus(int complainStatus) {
        this.complainStatus = complainStatus;
    }

    public void setComplainType(int complainType) {
        this.complainType = complainType;
    }

    public void setComplaintCredential(String complaintCredential) {
        this.complaintCredential = complaintCredential;
    }

    public void setComplaintRemark(String complaintRemark) {
        this.complaintRemark = complaintRemark;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReceiveUserId(int receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public void setReceiveUsername(String receiveUsername) {
        this.receiveUsername = receiveUsername;
    }

    public void setReleaseUserId(int releaseUserId) {
        this.releaseUserId = releaseUserId;
    }

    public void setReleaseUsername(String releaseUsername) {
        this.releaseUsername = releaseUsername;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }
}
