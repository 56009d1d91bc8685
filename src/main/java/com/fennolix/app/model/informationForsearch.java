/*
 * Holds a search result made of an id, a list of InformationListBean entries, a list of
 * ReInformationListBean entries and two Object-typed material slots, each with a plain getter and
 * setter. No getter here maps null to a default, so callers see null for any list or field that
 * was never set. InformationListBean describes one article entry with text fields, a read count
 * and a list of bodyEntry items.
 */
package com.fennolix.app.model;

import java.util.List;

public class informationForsearch {
    /**
     * Typed as Object, the id and both material fields accept any assigned value, so callers must
     * check the runtime type before casting.
     */
    public Object id;
    /**
     * Stored and returned by reference, so the getter hands back the same List and a caller's
     * changes to it show up in this object.
     */
    public List<InformationListBean> informationList;
    public Object materialList;
    public List<ReInformationListBean> reInformationList;
    public Object reMaterialList;

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public List<InformationListBean> getInformationList() {
        return informationList;
    }

    public void setInformationList(List<InformationListBean> informationList) {
        this.informationList = informationList;
    }

    public Object getMaterialList() {
        return materialList;
    }

    public void setMaterialList(Object materialList) {
        this.materialList = materialList;
    }

    public List<ReInformationListBean> getReInformationList() {
        return reInformationList;
    }

    public void setReInformationList(List<ReInformationListBean> reInformationList) {
        this.reInformationList = reInformationList;
    }

    public Object getReMaterialList() {
        return reMaterialList;
    }

    public void setReMaterialList(Object reMaterialList) {
        this.reMaterialList = reMaterialList;
    }

    /**
     * A static nested class, so instances can be built without an enclosing informationForsearch.
     */
    public static class InformationListBean {
        /**
         * id : 18
         * title : 吴星村千年枇杷树长势好
         * text :
         * from : 中国农业生产加工协会谈
         * collectFlag : 00
         * imgUrl :
         * dis : true
         * createAt : 2017-9-13
         * toDetailUrl :
         * categoryId : 9
         * categoryName : 行业新
         * readCount : 0
         * body : null
         */

        public String id;
        public String title;
        public String text;
        public String from;
        /**
         * Held as a String, so a value like the sample's 00 keeps both digits instead of
         * collapsing to 0.
         */
        public String collectFlag;
        public String imgUrl;
        /**
         * dis is text even though the sample shows true, so callers compare strings rather than
         * test a boolean.
         */
        public String dis;
        public String createAt;
        public String toDetailUrl;
        public String categoryId;
        public String categoryName;
        /**
         * intro, username and headUrl are not in the sample block above, but they are stored and
         * exposed like the other fields.
         */
        public String intro;
        /**
         * The only primitive field in this class, so an unset readCount reads as 0 rather than
         * null.
         */
        public int readCount;
        /**
         * The sample shows body as null, and getBody returns it as stored, so check for null
         * before iterating.
         */
        public List<bodyEntry> body;
        public String username;
        public String headUrl;

        public List<bodyEntry> getBody() {
            return body;
        }

        public void setBody(List<bodyEntry> body) {
            this.body = body;
        }

        public String getId() {

            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getCollectFlag() {
            return collectFlag;
        }

        public void setCollectFlag(String collectFlag) {
            this.collectFlag = collectFlag;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getDis() {
            return dis;
        }

        public void setDis(String dis) {
            this.dis = dis;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public String getToDetailUrl() {
            return toDetailUrl;
        }

        public void setToDetailUrl(String toDetailUrl) {
            this.toDetailUrl = toDetailUrl;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public int getReadCount() {
            return readCount;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }
    }
}
