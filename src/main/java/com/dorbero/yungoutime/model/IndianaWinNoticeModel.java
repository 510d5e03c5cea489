/*
 * Holds a list of WinNoticeListBean entries with an info string and a status flag; each entry
 * keeps four String fields. Setters store values as given and getters return them, with no checks
 * or copies, so a new instance reads data and info as null and status as false.
 */
package com.dorbero.yungoutime.model;

import java.util.List;

public class IndianaWinNoticeModel {

    private String info;
    private boolean status;
    /**
     * setData stores the given list reference itself, so getData returns that same list object.
     */
    private List<WinNoticeListBean> data;

    public String getInfo() {
        return info;
    }

    public boolean isStatus() {
        return status;
    }

    public List<WinNoticeListBean> getData() {
        return data;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setData(List<WinNoticeListBean> data) {
        this.data = data;
    }

    /**
     * Static nested type; each of its four String fields has a matching getter and setter and
     * starts null.
     */
    public static class WinNoticeListBean {

        private String gift_name;
        private String nickename;
        private String phone;
        private String id;

        public String getGift_name() {
            return gift_name;
        }

        public String getNickename() {
            return nickename;
        }

        public String getPhone() {
            return phone;
        }

        public String getId() {
            return id;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public void setNickename(String nickename) {
            this.nickename = nickename;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
