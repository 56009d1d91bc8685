/*
 * Holds a user's detail record as public fields with accessors: profile text, certification,
 * growth, level, referral links and two machine figures. The getters follow different null rules.
 * Avatar, birthday, inviteCode and username return empty text for null, and nickname falls back to
 * username. CertifyTime, digitalCoin, realname, registerTime, relation and the boxed gender and
 * machine values come back as stored and may be null. Setters store values unchanged.
 */
package com.fennolix.app.model;

/**
 * 用户信息
 */
public class UserDetailBean{

    /**
     * accountNum : 0
     * avatar : string
     * birthday : string
     * certify : 1 认证状态
     * certifyTime : 认证时间
     * digitalCoin : 3 微币
     * gender : 0 性别
     * growth : 0 成长值
     * id : 0
     * inviteCode : string
     * layer : 0
     * nickname : string
     * parentId : 0 推荐人id
     * partner : 0
     * pin : 1
     * realname : string
     * registerTime : 注册时间
     * relation : 与邀请人的关系
     * status : 0
     * totalAdditionMachine : 0
     * userBaseMachine : 0
     * userLevel : 用户等级
     * username : string
     */

    public int accountNum;
    public String avatar;//头像
    public String birthday;//生日
    /**
     * Kept as a plain int, so an absent value reads as 0, and getCertify returns the number
     * unchanged rather than as a boolean.
     */
    public int certify;//是否已实名
    public String certifyTime;//实名时间
    /**
     * digitalCoin is text, so callers must parse it before doing any arithmetic.
     */
    public String digitalCoin;//微币
    /**
     * Boxed, so null marks an unset gender. getGender passes that null through, and callers that
     * unbox it must check for null first.
     */
    public Integer gender;//性别
    public int growth; //成长值
    public int id;//用户id
    public String inviteCode;//邀请码
    public int layer;
    public String nickname;//昵称
    public int parentId;
    public int partner;
    public int pin;
    public String realname;//真实名字
    public String registerTime;
    public String relation;
    public int status;
    /**
     * Both machine totals are boxed Doubles returned as stored, so either may be null when never
     * set.
     */
    public Double totalAdditionMachine;
    public Double userBaseMachine;
    public int userLevel;
    public String username;
    /**
     * The two city codes are not in the key list above, and they default to 0 when unset.
     */
    public int currentCityCode;
    public int identityCityCode;

    public int getAccountNum() {
        return accountNum;
    }

    public String getAvatar() {
        return avatar==null?"":avatar;
    }

    public String getBirthday() {
        return birthday==null?"":birthday;
    }

    public int getCertify() {
        return certify;
    }

    public String getCertifyTime() {
        return certifyTime;
    }

    public int getCurrentCityCode() {
        return currentCityCode;
    }

    public String getDigitalCoin() {
        return digitalCoin;
    }

    public Integer getGender() {
        return gender;
    }

    public int getGrowth() {
        return growth;
    }

    public int getId() {
        return id;
    }

    public int getIdentityCityCode() {
        return identityCityCode;
    }

    public String getInviteCode() {
        return inviteCode==null?"":inviteCode;
    }

    public int getLayer() {
        return layer;
    }

    public String getNickname() {
        // Traced cases: nickname "amy" returns "amy"; nickname "" with username "bob" returns
        // "bob"; nickname "" with username null returns "". A null nickname returns the raw
        // username field, which may itself be null because this reads the field rather than
        // getUsername.
        return nickname!=null&&(!nickname.isEmpty()||username==null)?nickname:username ;
    }

    public int getParentId() {
        return parentId;
    }

    public int getPartner() {
        return partner;
    }

    public boolean isPin() {
        // True only when pin is exactly 1, so 0 or any other value reads false.
        return pin==1;
    }

    public String getRealname() {
        return realname;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getRelation() {
        return relation;
    }

    public int getStatus() {
        return status;
    }

    public Double getTotalAdditionMachine() {
        return totalAdditionMachine;
    }

    public Double getUserBaseMachine() {
        return userBaseMachine;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public String getUsername() {
        return username==null?"":username;
    }

    public void setAccountNum(int accountNum) {
        this.accountNum = accountNum;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCertify(int certify) {
        this.certify = certify;
    }

    public void setCertifyTime(String certifyTime) {
        this.certifyTime = certifyTime;
    }

    public void setCurrentCityCode(int currentCityCode) {
        this.currentCityCode = currentCityCode;
    }

    public void setDigitalCoin(String digitalCoin) {
        this.digitalCoin = digitalCoin;
    }

    /**
     * Takes a primitive int that is boxed into the Integer field, so this setter can never set
     * gender back to null.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGrowth(int growth) {
        this.growth = growth;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentityCityCode(int identityCityCode) {
        this.identityCityCode = identityCityCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setPartner(int partner) {
        this.partner = partner;
    }

    public void setPin(int pin) {
        this.pin = pin;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalAdditionMachine(Double totalAdditionMachine) {
        this.totalAdditionMachine = totalAdditionMachine;
    }

    public void setUserBaseMachine(Double userBaseMachine) {
        this.userBaseMachine = userBaseMachine;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
