/*
 * Holds an invite link, a QR string and a list of background strings; getters map null to empty
 * text or to a fresh list that is not stored.
 */
package com.fennolix.app.model;

import java.util.ArrayList;
import java.util.List;

public class InviteFriends {

    public String copyLink;
    public String qr;
    public List<String> bg;

    public List<String> getBg() {
        return null == bg ? new ArrayList<>() : bg;
    }

    public String getCopyLink() {
        return copyLink == null ? "" : copyLink;
    }

    public String getQr() {
        return qr == null ? "" : qr;
    }

    public void setBg(List<String> bg) {
        this.bg = bg;
    }

    public void setCopyLink(String copyLink) {
        this.copyLink = copyLink;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }
}
