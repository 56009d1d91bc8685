/*
 * Holds one post: author name and avatar, creation time, text, images, and like and share values,
 * all as strings. Each String getter replaces null with an empty string, but getImgList returns
 * the list itself, which may be null. isLike and the counts are text, so any numeric use needs a
 * parse that copes with empty strings.
 */
package com.fennolix.app.model;

import java.util.ArrayList;
import java.util.List;

public class BusinessSchool {
    public String id;
    public String username;
    public String headUrl;
    public String createAt;
    public String text;
    public ArrayList<String> imgList;
    public String isLike;
    public String likeCount;
    public String shareCount;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public String getHeadUrl() {
        return headUrl == null ? "" : headUrl;
    }

    public String getCreateAt() {
        return createAt == null ? "" : createAt;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public ArrayList<String> getImgList() {
        return imgList;
    }

    public String getIsLike() {
        return isLike == null ? "" : isLike;
    }

    public String getLikeCount() {
        return likeCount == null ? "" : likeCount;
    }

    public String getShareCount() {
        return shareCount == null ? "" : shareCount;
    }
}
