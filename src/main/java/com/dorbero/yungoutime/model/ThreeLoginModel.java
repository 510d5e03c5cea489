/*
 * Holds a status flag, an info string and a data block carrying only member_id. data stays null
 * until set, so callers must check it before reading the id.
 */
package com.dorbero.yungoutime.model;

public class ThreeLoginModel {

    private DataBean data;
    private String info;
    private boolean status;

    public DataBean getData() {
        return data;
    }

    public String getInfo() {
        return info;
    }

    public boolean isStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Same single member_id string as RegisteDataBean, but reached through this model's data field
     * together with info and status.
     */
    public static class DataBean {

        private String member_id;

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }
    }
}
