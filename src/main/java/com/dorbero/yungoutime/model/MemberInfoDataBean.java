/*
 * Holds one member's profile: nickename, head_img, phone, grade_name, three openid fields, and the
 * card_money, money, recharge_money and integral values. All eleven fields are Strings, and each
 * is null until its setter runs.
 */
package com.dorbero.yungoutime.model;

/**
 * Holds only the "data" part of the reply; there is no info or status wrapper.
 */
public class MemberInfoDataBean {

    /**
     * The amount fields are text, so any arithmetic or comparison needs them parsed first;
     * Double.parseDouble and new BigDecimal both throw on null or non-numeric text, so guard
     * before parsing.
     */
    private String card_money;
    private String grade_name;
    private String head_img;
    private String integral;
    private String money;
    private String nickename;
    private String phone;
    /**
     * Each openid field is held on its own, so one can be set while the others stay null; an unset
     * one reads null.
     */
    private String qqopenid;
    private String recharge_money;
    private String wbopenid;
    private String wxopenid;

    public String getCard_money() {
        return card_money;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getIntegral() {
        return integral;
    }

    public String getMoney() {
        return money;
    }

    public String getNickename() {
        return nickename;
    }

    public String getPhone() {
        return phone;
    }

    public String getQqopenid() {
        return qqopenid;
    }

    public String getRecharge_money() {
        return recharge_money;
    }

    public String getWbopenid() {
        return wbopenid;
    }

    public String getWxopenid() {
        return wxopenid;
    }

    public void setCard_money(String card_money) {
        this.card_money = card_money;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNickename(String nickename) {
        this.nickename = nickename;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQqopenid(String qqopenid) {
        this.qqopenid = qqopenid;
    }

    public void setRecharge_money(String recharge_money) {
        this.recharge_money = recharge_money;
    }

    public void setWbopenid(String wbopenid) {
        this.wbopenid = wbopenid;
    }

    public void setWxopenid(String wxopenid) {
        this.wxopenid = wxopenid;
    }
}
