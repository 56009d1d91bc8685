/*
 * Holds a page of past entries under content, each a structureData string and a record time. The
 * nested getters turn nulls into empty strings, but the list itself may be null.
 */
package com.fennolix.app.model;

import java.util.List;

public class ReportItemHistoryBean {
    public List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        public String structureData;
        public String recordTime;

        public String getStructureData() {
            return structureData == null ? "" : structureData;
        }

        public String getRecordTime() {
            return recordTime == null ? "" : recordTime;
        }
    }
}
