/*
 * Holds an app update record: release notes, download URL, version name and number, platform and a
 * mandatory-update flag. The string getters return "" for null, while the int fields default to 0
 * when unset.
 */
package com.fennolix.app.model;

public class AppNew {

    /**
     * content : String
     * downloadUrl : String
     * mandatoryUpdate : Integer
     * platform : Integer
     * version : String
     * versionValue : int
     */

    public String content;
    public String downloadUrl;
    /**
     * Kept as a raw int; no value is given a meaning here.
     */
    public int mandatoryUpdate;
    public int platform;
    public String version;
    /**
     * Numeric version kept apart from the version text, so comparisons need no parsing of the
     * version string.
     */
    public int versionValue;

    public String getContent() {
        // A null becomes "" so the text can be shown directly; an empty value from the source
        // passes through as is.
        return content==null?"":content;
    }

    public String getDownloadUrl() {
        return downloadUrl==null?"":downloadUrl;
    }

    public int getMandatoryUpdate() {
        return mandatoryUpdate;
    }

    public int getPlatform() {
        return platform;
    }

    public String getVersion() {
        return version==null?"":version;
    }

    public int getVersionValue() {
        return versionValue;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setMandatoryUpdate(int mandatoryUpdate) {
        this.mandatoryUpdate = mandatoryUpdate;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionValue(int versionValue) {
        this.versionValue = versionValue;
    }
}
