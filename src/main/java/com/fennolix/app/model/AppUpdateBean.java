/*
 * Describes an available update. Its String getters turn null into an empty string, so callers can
 * show or compare the values without null checks; the int and boolean fields read 0 and false when
 * absent.
 */
package com.fennolix.app.model;

public class AppUpdateBean {
    public int new_version_code;
    public String new_version;
    public String update;
    public String apk_file_url;
    public String update_log;
    public boolean constraint;

    public int getNew_version_code() {
        return new_version_code;
    }

    public String getNew_version() {
        return new_version == null ? "" : new_version;
    }

    public String getUpdate() {
        return update == null ? "" : update;
    }

    public String getApk_file_url() {
        return apk_file_url == null ? "" : apk_file_url;
    }

    public String getUpdate_log() {
        return update_log == null ? "" : update_log;
    }

    public boolean isConstraint() {
        return constraint;
    }
}
