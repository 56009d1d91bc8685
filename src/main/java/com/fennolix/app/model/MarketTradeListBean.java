/*
 * Models one page of trade records: paging counters plus a list of nested ContentBean rows, each
 * row carrying account, price, amount, parties, status and timestamps for one trade. Both classes
 * are plain holders with public fields and matching accessors, so values can be written directly
 * or through setters, and nothing here validates them. String getters on a row return an empty
 * string for null, while int fields default to zero when unset, so an absent value and a genuine
 * zero read alike. Both classes implement Serializable, so a filled page can be serialized as a
 * whole.
 */
package com.fennolix.app.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or retyping a field changes it, and forms serialized earlier then fail to read back.
 */
public class MarketTradeListBean implements Serializable {

    /**
     * Paging counters are stored exactly as set; nothing checks that page is below totalPages or
     * that content holds at most size rows.
     */
    public int page;
    public int size;
    public int totalElements;
    public int totalPages;
    /**
     * May be null when never set, and getContent returns it as-is without the empty-value guard
     * used by the string getters, so check for null before iterating; the List implementation
     * stored here must itself be serializable for the outer object to serialize.
     */
    public List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * One trade row, serialized along with its page, so every field type added here must also be
     * serializable (String and int are).
     */
    public static class ContentBean implements Serializable {

        public String account;
        public String accountType;
        public String bankName;
        public String direction;

        public String releaseRealname;

        public String tradeAmount;
        public String tradeNo;
        public String tradePrice;
        /**
         * Held as an int next to tradeStatusText; an unset value reads as 0, which cannot be told
         * apart from an explicit 0.
         */
        public int tradeStatus;

        public String tradeStatusText;
        /**
         * Kept as a String despite the name, so any arithmetic needs parsing, and the getter may
         * return an empty string that will not parse.
         */
        public String tradeReleaseTimeSeconds;
        public String updateAt;
        public String realname;
        public int id;
        public String userAssetsAccount;

        public String receiveConfirmTime;
        public String receiveTime;
        public int tradeQuantity;

        public int releaseUserId;
        public String tradeSuccessTime;
        public String tradeTypeText;
        public int tradeType;
        public int receiveUserId;
        public String receiveRealname;
        public String receiveUsername;

        public String releaseConfirmTime;
        public String releaseTime;
        public String releaseUsername;
        public String directionText;

        public String cancelTradeTime;
        public String cancelTime;
        /**
         * Each String getter here substitutes an empty string for null, so readers get "" rather
         * than null; reading the public field directly bypasses this and can still yield null.
         */
        public String getAccount() { return account == null ? "" : account; }
        public String getAccountType() { return accountType == null ? "" : accountType; }
        public String getBankName() { return bankName == null ? "" : bankName; }
        public String getDirection() { return direction == null ? "" : direction; }
        public String getTradeAmount() { return tradeAmount == null ? "" : tradeAmount; }
        public String getTradeNo() { return tradeNo == null ? "" : tradeNo; }
        public String getTradePrice() { return tradePrice == null ? "" : tradePrice; }
        /**
         * Int getters return the raw field with no substitution, since a primitive cannot be null.
         */
        public int getTradeStatus() {
            return tradeStatus;
        }
        public String getTradeStatusText() {
            return tradeStatusText == null ? "" : tradeStatusText;
        }
        public String getTradeReleaseTimeSeconds()  {
            return tradeReleaseTimeSeconds == null ? "" : tradeReleaseTimeSeconds;
        }
        public String getUpdateAt() { return updateAt == null ? "" : updateAt; }

        public String getRealname() {
            return realname == null ? "" : realname;
        }
        public int getId() {
            return id;
        }
        public String getUserAssetsAccount() {
            return userAssetsAccount == null ? "" : userAssetsAccount;
        }


        /**
         * User ids are ints here but Strings in MarketUnfinishedTradeBean, so rows from the two
         * models cannot be compared field for field without conversion.
         */
        public int getReceiveUserId() { return receiveUserId; }

        public String getCancelTradeTime() { return cancelTradeTime == null ? "" : cancelTradeTime; }
        public String getCancelTime() {
            return cancelTime == null ? "" : cancelTime;
        }

        public int getReleaseUserId() {
            return releaseUserId;
        }

        public String getReceiveTime() { return receiveTime == null ? "" : receiveTime; }
        public String getReceiveConfirmTime() { return receiveConfirmTime == null ? "" : receiveConfirmTime; }
        public String getReceiveRealname() { return receiveRealname == null ? "" : receiveRealname; }
        public String getReceiveUsername() { return receiveUsername == null ? "" : receiveUsername; }

        public String getReleaseConfirmTime() { return releaseConfirmTime == null ? "" : releaseConfirmTime; }

        public String getReleaseTime() { return releaseTime == null ? "" : releaseTime; }
        public String getReleaseRealname() { return releaseRealname == null ? "" : releaseRealname; }
        public String getReleaseUsername() { return releaseUsername == null ? "" : releaseUsername; }

        public int getTradeQuantity() { return tradeQuantity; }
        public String getTradeSuccessTime() { return tradeSuccessTime == null ? "" : tradeSuccessTime; }
        public String getTradeTypeText() {return tradeTypeText == null ? "" : tradeTypeText;  }
        public int getTradeType() { return tradeType;}
        public String getDirectionText() { return directionText == null ? "" : directionText; }



        /**
         * Setters store the argument unchanged, including null; the getters mask null later, so
         * setting null and setting an empty string give the same getter result but different field
         * values.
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

        public void setTradeStatus(int tradeStatus) {
            this.tradeStatus = tradeStatus;
        }
        public void setTradeStatusText(String tradeStatusText) { this.tradeStatusText = tradeStatusText; }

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
         * No range check is made, so a negative quantity is stored as given.
         */
        public void setTradeQuantity(int tradeQuantity) { this.tradeQuantity = tradeQuantity; }

        public void setCancelTradeTime(String cancelTradeTime) { this.cancelTradeTime = cancelTradeTime; }
        public void setCancelTime(String cancelTime) { this.cancelTime = cancelTime; }
        public void setReleaseRealname(String releaseRealname) { this.releaseRealname = releaseRealname; }

        public void setReceiveUserId(int receiveUserId) { this.receiveUserId = receiveUserId; }
        public void setTradeSuccessTime(String tradeSuccessTime) { this.tradeSuccessTime = tradeSuccessTime; }
        public void setTradeTypeText(String tradeTypeText) { this.tradeTypeText = tradeTypeText; }
        public void setTradeType(int tradeType) { this.tradeType = tradeType; }

        public void setReceiveRealname(String receiveRealname) { this.receiveRealname = receiveRealname; }
        public void setReceiveUsername(String receiveUsername) { this.receiveUsername = receiveUsername; }
        public void setReceiveTime(String receiveTime) { this.receiveTime = receiveTime; }
        public void setReleaseUserId(int releaseUserId) {
            this.releaseUserId = releaseUserId;
        }
        public void setReceiveConfirmTime(String receiveConfirmTime) {this.receiveConfirmTime = receiveConfirmTime; }

        public void setReleaseConfirmTime(String releaseConfirmTime) { this.releaseConfirmTime = releaseConfirmTime; }
        public void setReleaseTime(String releaseTime) {this.releaseTime = releaseTime;}
        public void setReleaseUsername(String releaseUsername) {this.releaseUsername = releaseUsername;}
        public void setDirectionText(String directionText) {this.directionText = directionText;}



    }

}
