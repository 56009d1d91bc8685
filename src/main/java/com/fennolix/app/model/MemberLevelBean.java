/*
 * Holds three string values for a member level; each getter returns an empty string in place of
 * null, while setters store whatever is passed, null included.
 */
package com.fennolix.app.model;

public class MemberLevelBean {

    public String directPush;
    public String experienceValue;
    public String level;


    public String getDirectPush() { return directPush == null ? "" : directPush; }
    public String getExperienceValue() { return experienceValue == null ? "" : experienceValue; }
    public String getLevel() { return level == null ? "" : level; }

    public void setDirectPush(String directPush) { this.directPush = directPush; }
    public void setExperienceValue(String experienceValue) { this.experienceValue = experienceValue; }
    public void setLevel(String level) { this.level = level; }
}
