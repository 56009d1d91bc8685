package com.fennolix.app.model;

/**
 * A check-in item; structure and recordTime are filled in by the app from today's data.
 */
public class ReportItemListBean {
    public int id;
    public String title;
    public String structure;
    public String recordTime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getStructure() {
        return structure == null ? "" : structure;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getRecordTime() {
        return recordTime == null ? "" : recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }
}
