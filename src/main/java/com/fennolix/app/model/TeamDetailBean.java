/*
 * Summarises a team: level, member and certified counts, the avatar and name in the Parent fields,
 * and a registration time, all as strings. Each getter turns null into an empty string, so a count
 * needs a parse that handles empty text.
 */
package com.fennolix.app.model;

public class TeamDetailBean {
    public String teamLevel;
    public String teamUserNum;
    public String certifyNum;
    public String avatarParent;
    public String usernameParent;
    public String registerTime;

    public String getTeamLevel() {
        return teamLevel == null ? "" : teamLevel;
    }

    public String getTeamUserNum() {
        return teamUserNum == null ? "" : teamUserNum;
    }

    public String getCertifyNum() {
        return certifyNum == null ? "" : certifyNum;
    }

    public String getAvatarParent() {
        return avatarParent == null ? "" : avatarParent;
    }

    public String getUsernameParent() {
        return usernameParent == null ? "" : usernameParent;
    }

    public String getRegisterTime() {
        return registerTime == null ? "" : registerTime;
    }
}
