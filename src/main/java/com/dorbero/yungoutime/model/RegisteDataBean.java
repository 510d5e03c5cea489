package com.dorbero.yungoutime.model;

/**
 * Holds only the "data" part of the reply; there is no info or status wrapper.
 */
public class RegisteDataBean {

    private String member_id;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }
}
