/*
 * Carries one day's record with its report id, title, structureData string and record time. The id
 * reads 0 when absent, and the String getters give empty strings.
 */
package com.fennolix.app.model;

public class ReportTodayDataBean {
    public int reportId;
    public String title;
    public String structureData;
    public String recordTime;

    public int getReportId() {
        return reportId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getStructureData() {
        return structureData == null ? "" : structureData;
    }

    public String getRecordTime() {
        return recordTime == null ? "" : recordTime;
    }
}
