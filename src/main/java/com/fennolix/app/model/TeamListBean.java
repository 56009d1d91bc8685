/*
 * Holds a page of team members under content. Each member has an avatar, name, registration time,
 * teamUserNum, teamBaseMachine, level and certify, all as text. The list getter may return null,
 * while every member getter replaces null with an empty string.
 */
package com.fennolix.app.model;

import java.util.List;

public class TeamListBean {
    public List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        public String avatar;
        public String username;
        public String registerTime;
        public String teamUserNum;
        public String teamBaseMachine;
        public String userLevel;
        /**
         * certify is a string, not a boolean; its possible values are not defined here.
         */
        public String certify;

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public String getUsername() {
            return username == null ? "" : username;
        }

        public String getRegisterTime() {
            return registerTime == null ? "" : registerTime;
        }

        public String getTeamUserNum() {
            return teamUserNum == null ? "" : teamUserNum;
        }

        public String getTeamBaseMachine() {
            return teamBaseMachine == null ? "" : teamBaseMachine;
        }

        public String getUserLevel() {
            return userLevel == null ? "" : userLevel;
        }

        public String getCertify() {
            return certify == null ? "" : certify;
        }
    }
}
