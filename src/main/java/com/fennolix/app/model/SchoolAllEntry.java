/*
 * Groups two lists, articles and posts; both getters return the lists as stored, so either may be
 * null.
 */
package com.fennolix.app.model;

import java.util.List;

public class SchoolAllEntry {
    public List<ClassRoomEntry> reInformationList;
    public List<BusinessSchool> reMaterialList;

    public List<ClassRoomEntry> getReInformationList() {
        return reInformationList;
    }

    public List<BusinessSchool> getReMaterialList() {
        return reMaterialList;
    }
}
