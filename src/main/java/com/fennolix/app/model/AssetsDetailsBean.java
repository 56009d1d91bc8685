/*
 * Holds one user's asset summary: machine counts for the user, team, tribe, union, partner and
 * children, plus credit, coin balances, frozen amounts, team level and user id. Types are mixed:
 * most quantities are strings, credit, creditNum, teamLevel and userId are ints, and the frozen
 * amounts are doubles. String getters return "" for null, except the two count fields that fall
 * back to "0".
 */
package com.fennolix.app.model;

public class AssetsDetailsBean {

    /**
     * childrenAdditionEffectiveNum : 5
     * childrenAdditionMachine : 5
     * credit : 10
     * creditNum : 0
     * digitalCoin : 0.0
     * frozenIncome : 0.0
     * frozenOutcome : 0.0
     * partnerAdditionMachine : 5
     * teamBaseMachine : 5
     * teamLevel : 0
     * totalAdditionMachine : 5
     * tribalMachine : 5
     * unionMachine : 5
     * upgradeTeamNum : 0
     * userBaseMachine : 5
     * userId : 12
     * virtualCoin : 0.0
     */

    public String childrenAdditionEffectiveNum;
    /**
     * The machine quantities are stored as strings, so arithmetic on them needs parsing first.
     */
    public String childrenAdditionMachine;
    /**
     * The int fields default to 0 when missing.
     */
    public int credit;
    public int creditNum;
    /**
     * digitalCoin and virtualCoin are strings even though the sample shows values like 0.0, so
     * they keep whatever decimal text was received.
     */
    public String digitalCoin;
    /**
     * frozenIncome and frozenOutcome are doubles, already numeric, and default to 0.0 when unset.
     */
    public double frozenIncome;
    public double frozenOutcome;
    public String partnerAdditionMachine;
    public String teamBaseMachine;
    public int teamLevel;
    public String totalAdditionMachine;
    public String tribalMachine;
    public String unionMachine;
    /**
     * upgradeTeamNum is a string, although the sample shows a number.
     */
    public String upgradeTeamNum;
    public String userBaseMachine;
    public int userId;
    public String virtualCoin;

    public String getChildrenAdditionEffectiveNum() {
        // Falls back to "0" rather than "", so the value can be parsed as a number even when
        // unset.
        return childrenAdditionEffectiveNum == null ? "0" : childrenAdditionEffectiveNum;
    }

    public String getChildrenAdditionMachine() {
        // Returns "" for null; parsing it as a number needs a guard, unlike the "0" fallbacks.
        return childrenAdditionMachine == null ? "" : childrenAdditionMachine;
    }

    public int getCredit() {
        return credit;
    }

    public int getCreditNum() {
        return creditNum;
    }

    public String getDigitalCoin() {
        return digitalCoin == null ? "" : digitalCoin;
    }

    public double getFrozenIncome() {
        return frozenIncome;
    }

    public double getFrozenOutcome() {
        return frozenOutcome;
    }

    public String getPartnerAdditionMachine() {
        return partnerAdditionMachine == null ? "" : partnerAdditionMachine;
    }

    public String getTeamBaseMachine() {
        return teamBaseMachine == null ? "" : teamBaseMachine;
    }

    public int getTeamLevel() {
        return teamLevel;
    }

    public String getTotalAdditionMachine() {
        return totalAdditionMachine == null ? "" : totalAdditionMachine;
    }

    public String getTribalMachine() {
        return tribalMachine == null ? "" : tribalMachine;
    }

    public String getUnionMachine() {
        return unionMachine == null ? "" : unionMachine;
    }

    public String getUpgradeTeamNum() {
        // Like getChildrenAdditionEffectiveNum, this count defaults to "0", not "".
        return upgradeTeamNum == null ? "0" : upgradeTeamNum;
    }

    public String getUserBaseMachine() {
        return userBaseMachine == null ? "" : userBaseMachine;
    }

    public int getUserId() {
        return userId;
    }

    public String getVirtualCoin() {
        // "" for null, so an unset balance shows blank rather than zero.
        return virtualCoin == null ? "" : virtualCoin;
    }

    public void setChildrenAdditionEffectiveNum(String childrenAdditionEffectiveNum) {
        this.childrenAdditionEffectiveNum = childrenAdditionEffectiveNum;
    }

    public void setChildrenAdditionMachine(String childrenAdditionMachine) {
        this.childrenAdditionMachine = childrenAdditionMachine;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public void setCreditNum(int creditNum) {
        this.creditNum = creditNum;
    }

    public void setDigitalCoin(String digitalCoin) {
        this.digitalCoin = digitalCoin;
    }

    public void setFrozenIncome(double frozenIncome) {
        this.frozenIncome = frozenIncome;
    }

    public void setFrozenOutcome(double frozenOutcome) {
        this.frozenOutcome = frozenOutcome;
    }

    public void setPartnerAdditionMachine(String partnerAdditionMachine) {
        this.partnerAdditionMachine = partnerAdditionMachine;
    }

    public void setTeamBaseMachine(String teamBaseMachine) {
        this.teamBaseMachine = teamBaseMachine;
    }

    public void setTeamLevel(int teamLevel) {
        this.teamLevel = teamLevel;
    }

    public void setTotalAdditionMachine(String totalAdditionMachine) {
        this.totalAdditionMachine = totalAdditionMachine;
    }

    public void setTribalMachine(String tribalMachine) {
        this.tribalMachine = tribalMachine;
    }

    public void setUnionMachine(String unionMachine) {
        this.unionMachine = unionMachine;
    }

    public void setUpgradeTeamNum(String upgradeTeamNum) {
        this.upgradeTeamNum = upgradeTeamNum;
    }

    public void setUserBaseMachine(String userBaseMachine) {
        this.userBaseMachine = userBaseMachine;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVirtualCoin(String virtualCoin) {
        this.virtualCoin = virtualCoin;
    }
}
