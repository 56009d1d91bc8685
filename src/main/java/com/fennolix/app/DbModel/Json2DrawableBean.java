package com.fennolix.app.DbModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Objects;

/**
 * A menu tile: icon, text and picture, its row type (0 app, 1 and 2 headers) and its edit state.
 * Saved as JSON in the app-list preferences. Two tiles are equal when all but the edit state
 * match.
 */
public class Json2DrawableBean implements MultiItemEntity {
    public Object icon;
    public String text;
    public int res;
    public int itemType;
    public int edit;

    public Json2DrawableBean() {
    }

    public Json2DrawableBean(String text, int res) {
        this.text = text;
        this.res = res;
    }

    public Json2DrawableBean(Object icon, String text, int res, int itemType, int edit) {
        this(text, res);
        this.icon = icon;
        this.itemType = itemType;
        this.edit = edit;
    }

    public Object getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public int getRes() {
        return res;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getEdit() {
        return edit;
    }

    public void setEdit(int edit) {
        this.edit = edit;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Json2DrawableBean)) {
            return false;
        }
        Json2DrawableBean b = (Json2DrawableBean) o;
        return res == b.res && itemType == b.itemType && Objects.equals(icon, b.icon) && Objects.equals(text, b.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(icon, text, res, itemType);
    }
}
