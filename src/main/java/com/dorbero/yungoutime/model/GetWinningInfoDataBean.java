/*
 * Holds one result record directly, with no status or info fields: an announce_time, an int count,
 * a win_no and one LuckMemberBean carrying head_img, member_id, nickename and phone. All accessors
 * store and return values unchanged, so luckMember stays null until set and must be checked before
 * its fields are read.
 */
package com.dorbero.yungoutime.model;

public class GetWinningInfoDataBean {

    private String announce_time;
    /**
     * An int defaulting to 0, so an unset count reads the same as an explicit 0.
     */
    private int count;
    private LuckMemberBean luckMember;
    /**
     * Kept as a String, so leading zeros and very long digit runs are preserved where an int would
     * drop or overflow them.
     */
    private String win_no;

    public String getAnnounce_time() {
        return announce_time;
    }

    public int getCount() {
        return count;
    }

    public LuckMemberBean getLuckMember() {
        return luckMember;
    }

    public String getWin_no() {
        return win_no;
    }

    public void setAnnounce_time(String announce_time) {
        this.announce_time = announce_time;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLuckMember(LuckMemberBean luckMember) {
        this.luckMember = luckMember;
    }

    public void setWin_no(String win_no) {
        this.win_no = win_no;
    }

    public static class LuckMemberBean {

        private String head_img;
        private String member_id;
        private String nickename;
        private String phone;

        public String getHead_img() {
            return head_img;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getNickename() {
            return nickename;
        }

        public String getPhone() {
            return phone;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public void setNickename(String nickename) {
            this.nickename = nickename;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
