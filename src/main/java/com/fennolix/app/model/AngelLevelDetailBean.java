/*
 * Holds six string fields of an angel-level detail record. Every getter substitutes the text "0"
 * when its field is null or empty, so callers can show or parse the value without null checks.
 * Setters store their argument as given, so the stored field can still be null even though its
 * getter never returns null.
 */
package com.fennolix.app.model;

public class AngelLevelDetailBean {

    public String angelLevel;
    public String degree;
    public String directPush;
    public String leagueActiveDegree;
    public String promotionRequirements; //升级要求
    public String tribeActiveDegree;

    public String getAngelLevel() {
        // Both null and "" map to "0"; a blank string such as " " is not empty and comes back
        // unchanged.
        if (angelLevel == null || angelLevel.isEmpty()) {
            return "0";
        }
        return angelLevel;
    }

    public String getDegree() {
        if (degree == null || degree.isEmpty()) {
            return "0";
        }
        return degree;
    }

    public String getDirectPush() {
        if (directPush == null || directPush.isEmpty()) {
            return "0";
        }
        return directPush;
    }

    public String getLeagueActiveDegree() {
        if (leagueActiveDegree == null || leagueActiveDegree.isEmpty()) {
            return "0";
        }
        return leagueActiveDegree;
    }

    /**
     * Even this requirement text falls back to "0" rather than to an empty string.
     */
    public String getPromotionRequirements() {
        if (promotionRequirements == null || promotionRequirements.isEmpty()) {
            return "0";
        }
        return promotionRequirements;
    }

    public String getTribeActiveDegree() {
        if (tribeActiveDegree == null || tribeActiveDegree.isEmpty()) {
            return "0";
        }
        return tribeActiveDegree;
    }

    public void setAngelLevel(String angelLevel) {
        this.angelLevel = angelLevel;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setDirectPush(String directPush) {
        this.directPush = directPush;
    }

    public void setLeagueActiveDegree(String leagueActiveDegree) {
        this.leagueActiveDegree = leagueActiveDegree;
    }

    public void setPromotionRequirements(String promotionRequirements) {
        this.promotionRequirements = promotionRequirements;
    }

    public void setTribeActiveDegree(String tribeActiveDegree) {
        this.tribeActiveDegree = tribeActiveDegree;
    }
}
