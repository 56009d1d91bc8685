/*
 * Carries profile and completion data, with every numeric field boxed except userId, so an absent
 * value stays null until read. Getters replace null with -1 for bloodType, career, education,
 * height, marriageStatus and weight. They replace null with 0 for certify, optionalComplete,
 * reportDays, requiredComplete and total. Text fields read as empty when null.
 */
package com.fennolix.app.model;

public class UserProfileDetailsBean{

    /**
     * bloodType : 0
     * career : 0
     * certify : 0
     * currentCityName : string
     * education : 0
     * expectWeight : string
     * height : 0
     * marriageStatus : 0
     * optionalComplete : 0
     * reportDays : 0
     * requiredComplete : 0
     * total : 0
     * userId : 0
     * weight : 0
     */

    public Integer bloodType;
    public Integer career;
    public Integer certify;
    public String currentCityName;
    public Integer education;
    public String expectWeight;
    public Integer height;
    public Integer marriageStatus;
    public Integer optionalComplete;
    public Integer reportDays;
    public Integer requiredComplete;
    public Integer total;
    public int userId;
    public Integer weight;

    public Integer getBloodType() {
        // The -1 default lies outside codes such as 0, so a stored 0 and an absent value read
        // differently. For example, bloodType null returns -1, while bloodType 0 returns 0.
        return bloodType!=null?bloodType:-1;
    }

    public Integer getCareer() {
        return career!=null?career:-1;
    }

    public int getCertify() {
        // certify reads as 0 when null.
        return certify!=null?certify:0;
    }

    public String getCurrentCityName() {
        return currentCityName==null?"":currentCityName;
    }

    public Integer getEducation() {
        return education!=null?education:-1;
    }

    public String getExpectWeight() {
        return expectWeight==null?"":expectWeight;
    }

    public Integer getHeight() {
        return height!=null?height:-1;
    }

    public Integer getMarriageStatus() {
        return marriageStatus!=null?marriageStatus:-1;
    }

    /**
     * This count and the ones below it read 0 when absent, so these getters cannot tell an unset
     * count from a real 0.
     */
    public int getOptionalComplete() {
        return optionalComplete!=null?optionalComplete:0;
    }

    public int getReportDays() {

        return reportDays!=null?reportDays:0;
    }

    public int getRequiredComplete() {
        return requiredComplete!=null?requiredComplete:0;
    }

    /**
     * Returns a boxed Integer like the coded fields, yet defaults to 0 rather than -1.
     */
    public Integer getTotal() {
        return total!=null?total:0;
    }

    public int getUserId() {
        return userId;
    }

    public Integer getWeight() {
        return weight!=null?weight:-1;
    }

    public void setBloodType(Integer bloodType) {
        this.bloodType = bloodType;
    }

    public void setCareer(Integer career) {
        this.career = career;
    }

    /**
     * Takes a primitive int that is boxed into the Integer field, so certify cannot be reset to
     * null through this setter. setOptionalComplete and setRequiredComplete behave the same way.
     */
    public void setCertify(int certify) {
        this.certify = certify;
    }

    public void setCurrentCityName(String currentCityName) {
        this.currentCityName = currentCityName;
    }

    public void setEducation(Integer education) {
        this.education = education;
    }

    public void setExpectWeight(String expectWeight) {
        this.expectWeight = expectWeight;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setMarriageStatus(Integer marriageStatus) {
        this.marriageStatus = marriageStatus;
    }

    public void setOptionalComplete(int optionalComplete) {
        this.optionalComplete = optionalComplete;
    }

    public void setReportDays(Integer reportDays) {
        this.reportDays = reportDays;
    }

    public void setRequiredComplete(int requiredComplete) {
        this.requiredComplete = requiredComplete;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
