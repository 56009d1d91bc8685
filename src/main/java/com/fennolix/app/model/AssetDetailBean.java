/*
 * Holds one page of asset change records. The page part gives the page index, page size, total
 * element count and total page count. content lists ContentBean entries, each describing one
 * change with text, time, type, direction, an invalid flag and a value string. The page counts and
 * the list are returned as stored, so content may be null, while ContentBean's string getters
 * return "" for null.
 */
package com.fennolix.app.model;

import java.util.List;

public class AssetDetailBean {

    /**
     * content : [{"changeText":"string","changeTime":"string","changeType":0,"createAt":"string","direction":0,"invalid":0,"variable":"string"}]
     * page : 0
     * size : 0
     * totalElements : 0
     * totalPages : 0
     */

    public int page;
    public int size;
    public int totalElements;
    public int totalPages;
    /**
     * getContent does not replace null with an empty list, so callers iterating it need a null
     * check.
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
     * One change record; its int fields default to 0 when missing, so 0 cannot be told apart from
     * an absent value.
     */
    public static class ContentBean {
        /**
         * changeText : string
         * changeTime : string
         * changeType : 0
         * createAt : string
         * direction : 0
         * invalid : 0
         * variable : string
         */

        public String changeText;
        public String changeTime;
        /**
         * changeType and direction are raw ints; no mapping of their values exists here.
         */
        public int changeType;
        public String createAt;
        public int direction;
        /**
         * invalid is an int flag read as given, with no boolean conversion.
         */
        public int invalid;
        /**
         * Kept as a string, so any number in it keeps the exact text received.
         */
        public String variable;

        public String getChangeText() {
            // Each string getter in this record turns null into "" so adapters can bind text
            // directly.
            return changeText==null?"":changeText;
        }

        public String getChangeTime() {
            return changeTime==null?"":changeTime;
        }

        public int getChangeType() {
            return changeType;
        }

        public String getCreateAt() {
            return createAt==null?"":createAt;
        }

        public int getDirection() {
            return direction;
        }

        public int getInvalid() {
            return invalid;
        }

        public String getVariable() {
            return variable==null?"":variable;
        }

        public void setChangeText(String changeText) {
            this.changeText = changeText;
        }

        public void setChangeTime(String changeTime) {
            this.changeTime = changeTime;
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

        public void setInvalid(int invalid) {
            this.invalid = invalid;
        }

        public void setVariable(String variable) {
            this.variable = variable;
        }
    }
}
