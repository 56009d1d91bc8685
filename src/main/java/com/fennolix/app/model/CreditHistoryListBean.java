/*
 * Holds one page of credit history: paging counters on the outer object and a list of ContentBean
 * entries, each a plain record read through getters and filled through setters. Int fields start
 * at 0 and content starts null; only the two String getters of ContentBean turn null into an empty
 * string.
 */
package com.fennolix.app.model;

import java.util.List;

public class CreditHistoryListBean {

    public int page;
    public int size;
    public int totalElements;
    public int totalPages;
    /**
     * Left null until set, and getContent passes null through, so callers must check it before
     * iterating.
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
     * One history entry. Its int fields read 0 when never set; getCreateAt and getRemark return an
     * empty string instead of null, so they can be shown or compared without a null check.
     */
    public static class ContentBean {

        public int changeType;
        public String createAt;
        public int direction;
        public String remark;
        public int tradeId;
        public int variable;

        public int getChangeType() {
            return changeType;
        }

        public String getCreateAt() {
            return createAt == null ? "" : createAt;
        }

        public int getDirection() {
            return direction;
        }

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public int getTradeId() {
            return tradeId;
        }

        public int getVariable() {
            return variable;
        }

        public void setChangeType(int changeType) {
            this.changeType = changeType;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public void setDirection(int direction) {
            this.direction = direction;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTradeId(int tradeId) {
            this.tradeId = tradeId;
        }

        public void setVariable(int variable) {
            this.variable = variable;
        }
    }
}
