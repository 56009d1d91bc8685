/*
 * Data holder for one advertising banner: an image URL, an open method and target, a position and
 * a priority. Each field has a plain getter and setter. Getters return fields unchanged, so an
 * unset string comes back null and an unset int comes back 0.
 */
package com.fennolix.app.model;

public class AdvertiseBannerBean {
    /**
     * imageUrl : string
     * openMethod : 0
     * openTarget : string
     * position : 0
     * priority : 0
     */

    public String imageUrl;
    /**
     * The int fields cannot tell a missing value from an explicit 0.
     */
    public int openMethod;
    public String openTarget;
    public int position;
    public int priority;

    public String getImageUrl() {
        return imageUrl;
    }

    public int getOpenMethod() {
        return openMethod;
    }

    public String getOpenTarget() {
        return openTarget;
    }

    public int getPosition() {
        return position;
    }

    public int getPriority() {
        return priority;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOpenMethod(int openMethod) {
        this.openMethod = openMethod;
    }

    public void setOpenTarget(String openTarget) {
        this.openTarget = openTarget;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
