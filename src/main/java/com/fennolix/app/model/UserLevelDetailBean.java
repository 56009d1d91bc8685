/*
 * Holds level details in three public fields. getDirectPush, getExperienceValue and getLevel read
 * childrenUserNum, growth and userLevel, and return null text as empty.
 */
package com.fennolix.app.model;

//等级说明
public class UserLevelDetailBean{
    /**
     * childrenUserNum : string  直推用户
     * growth : 0    已得经验
     * userLevel : string     当前等级
     */

    public String childrenUserNum;
    public int growth;
    /**
     * userLevel is text, not a number, so getLevel yields "" rather than 0 when it is absent.
     */
    public String userLevel;

    public String getDirectPush() {
        return childrenUserNum==null?"":childrenUserNum;
    }

    public int getExperienceValue() {
        return growth;
    }

    public String getLevel() {
        return userLevel==null?"":userLevel;
    }

    public void setChildrenUserNum(String childrenUserNum) {
        this.childrenUserNum = childrenUserNum;
    }

    public void setGrowth(int growth) {
        this.growth = growth;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }
}
