/*
 * Built in code from a time and a status code; the constructor is its only way in, as there are no
 * setters. The getters return the values as given, with no null handling.
 */
package com.fennolix.app.model;

/**
 * One row of a complaint's timeline.
 */
public class OrderApplyProgressStatusBean {
    public String time;
    public int complainStatus;

    public OrderApplyProgressStatusBean(String time, int complainStatus) {
        this.time = time;
        this.complainStatus = complainStatus;
    }

    public String getTime() {
        return time;
    }

    public int getComplainStatus() {
        return complainStatus;
    }
}
