/*
 * Models one page of trades released by a user: the same paging counters as MarketTradeListBean
 * plus a list of slimmer ContentBean rows holding account, release details, price, amount,
 * quantity, status, type and an unfinished-trade id. Neither class implements Serializable.
 * Getters on a row are inconsistent about null: some return an empty string in its place and
 * others return the stored value, so callers must know which is which.
 */
package com.fennolix.app.model;

import java.util.List;

public class MarketUserReleaseTradeListBean{

    public int page;
    public int size;
    public int totalElements;
    public int totalPages;
    /**
     * Returned unchanged by getContent and null when never set, so check before iterating.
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
     * Shares several field names with MarketTradeListBean.ContentBean but is a separate type, so
     * rows of one cannot be passed where the other is expected.
     */
    public static class ContentBean {

        public String account;
        public String accountType;
        public String bankName;
        public int id;
        public String realname;
        public String releaseTime;
        public int releaseUserId;
        public String releaseUsername;
        public String tradeAmount;
        public String tradeNo;
        public String tradePrice;
        public int tradeQuantity;
        public int tradeStatus;
        public int tradeType;
        /**
         * A String here while MarketUnfinishedTradeBean holds the same name as an Integer, so
         * linking a row to that record requires parsing; the getter returns null when unset.
         */
        public String unfinishedTradeId;
        public String userAssetsAccount;

        /**
         * Substitutes an empty string for null; releaseTime, releaseUsername, tradeAmount, tradeNo
         * and tradePrice do the same.
         */
        public String getAccount() {
            return account == null ? "" : account;
        }

        /**
         * Returns the field unchanged and may yield null, as do the getters for bankName,
         * realname, unfinishedTradeId and userAssetsAccount.
         */
        public String getAccountType() {
            return accountType;
        }

        public String getBankName() {
            return bankName;
        }

        public int getId() {
            return id;
        }

        public String getRealname() {
            return realname;
        }

        public String getReleaseTime() {
            return releaseTime == null ? "" : releaseTime;
        }

        public int getReleaseUserId() {
            return releaseUserId;
        }

        public String getReleaseUsername() {
            return releaseUsername == null ? "" : releaseUsername;
        }

        public String getTradeAmount() {
            return tradeAmount == null ? "" : tradeAmount;
        }

        public String getTradeNo() {
            return tradeNo == null ? "" : tradeNo;
        }

        public String getTradePrice() {
            return tradePrice == null ? "" : tradePrice;
        }

        /**
         * Int getters return 0 for fields never set, the default of a primitive.
         */
        public int getTradeQuantity() {
            return tradeQuantity;
        }

        public int getTradeStatus() {
            return tradeStatus;
        }

        public int getTradeType() {
            return tradeType;
        }

        public String getUnfinishedTradeId() {
            return unfinishedTradeId;
        }

        public String getUserAssetsAccount() {
            return userAssetsAccount;
        }



        /**
         * Setters store the value as given, including null, with no validation.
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

        public void setId(int id) {
            this.id = id;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setReleaseUserId(int releaseUserId) {
            this.releaseUserId = releaseUserId;
        }

        public void setReleaseUsername(String releaseUsername) {
            this.releaseUsername = releaseUsername;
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

        public void setTradeQuantity(int tradeQuantity) {
            this.tradeQuantity = tradeQuantity;
        }

        public void setTradeStatus(int tradeStatus) {
            this.tradeStatus = tradeStatus;
        }
        public void setTradeType(int tradeType) {this.tradeType = tradeType; }

        /**
         * No format check is made, so a value that does not parse as a number is accepted.
         */
        public void setUnfinishedTradeId(String unfinishedTradeId) { this.unfinishedTradeId = unfinishedTradeId; }

        public void setUserAssetsAccount(String userAssetsAccount) {
            this.userAssetsAccount = userAssetsAccount;
        }
    }
}
