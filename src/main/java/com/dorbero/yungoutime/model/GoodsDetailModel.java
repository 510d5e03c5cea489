/*
 * Holds one flat set of string fields plus an int count, and a nested GoodsStatusInfoBean that in
 * turn holds a LuckMemberBean and a SurplusTimeBean. Reads go from the outer object to
 * getGoodsStatusInfo, then to getLuckMember or getSurplusTime, and each level is null until its
 * setter is called. There is no logic: setters store and getters return values as given, with no
 * checks, copies or required call order. Unlike the list-style models beside it, this class has no
 * data list, info or status fields of its own.
 */
package com.dorbero.yungoutime.model;

public class GoodsDetailModel {
    private String issue_status;
    private String issue_no;
    /**
     * One of the few numeric fields at this level; as an int it reads 0 when never set, while the
     * neighbouring String fields read null, so callers cannot tell an unset count from a real
     * zero.
     */
    private int memberCount;
    private String memberLuckno;
    private String p_id;
    private String person_time;
    private String sub_title;
    private String title;
    /**
     * Price and count values such as this one and person_time are Strings, so any arithmetic needs
     * the caller to parse them and to handle null or non-numeric text.
     */
    private String unit_price;

    private String album;
    private String announce;
    private String cover_img;
    private String details;
    private String id;
    private String is_delete;
    private String is_display;
    private String issue_id;
    private String issue_start_time;
    private String newest_issue_id;
    private String pv;

    public void setIssue_status(String issue_status) {
        this.issue_status = issue_status;
    }

    public void setIssue_no(String issue_no) {
        this.issue_no = issue_no;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setMemberLuckno(String memberLuckno) {
        this.memberLuckno = memberLuckno;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public void setPerson_time(String person_time) {
        this.person_time = person_time;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setAnnounce(String announce) {
        this.announce = announce;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public void setIs_display(String is_display) {
        this.is_display = is_display;
    }

    public void setIssue_id(String issue_id) {
        this.issue_id = issue_id;
    }

    public void setIssue_start_time(String issue_start_time) {
        this.issue_start_time = issue_start_time;
    }

    public void setNewest_issue_id(String newest_issue_id) {
        this.newest_issue_id = newest_issue_id;
    }

    public void setPv(String pv) {
        this.pv = pv;
    }

    public String getIssue_status() {
        return issue_status;
    }

    public String getIssue_no() {
        return issue_no;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getMemberLuckno() {
        return memberLuckno;
    }

    public String getP_id() {
        return p_id;
    }

    public String getPerson_time() {
        return person_time;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public String getAlbum() {
        return album;
    }

    public String getAnnounce() {
        return announce;
    }

    public String getCover_img() {
        return cover_img;
    }

    public String getDetails() {
        return details;
    }

    public String getId() {
        return id;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public String getIs_display() {
        return is_display;
    }

    public String getIssue_id() {
        return issue_id;
    }

    public String getIssue_start_time() {
        return issue_start_time;
    }

    public String getNewest_issue_id() {
        return newest_issue_id;
    }

    public String getPv() {
        return pv;
    }

    /**
     * Static nested type reached as GoodsDetailModel.GoodsStatusInfoBean; it is a separate type
     * from the GoodsStatusInfoBean nested in IndianaRecordModel.DataBean, which has different
     * fields, so the two are not interchangeable.
     */
    public static class GoodsStatusInfoBean {

        private String announce_time;

        /**
         * count, progress and surplus are ints that default to 0; nothing here relates them to
         * each other, so any rule linking them is up to the code that sets them.
         */
        private int count;
        private LuckMemberBean luckMember;
        private int progress;
        private int surplus;

        /**
         * Null until setSurplusTime is called; the four time parts themselves live in
         * SurplusTimeBean.
         */
        private SurplusTimeBean surplusTime;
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

        public int getProgress() {
            return progress;
        }

        public int getSurplus() {
            return surplus;
        }

        public SurplusTimeBean getSurplusTime() {
            return surplusTime;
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

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setSurplus(int surplus) {
            this.surplus = surplus;
        }

        public void setSurplusTime(SurplusTimeBean surplusTime) {
            this.surplusTime = surplusTime;
        }

        public void setWin_no(String win_no) {
            this.win_no = win_no;
        }

        /**
         * Four String fields, each with a matching getter and setter; compared with the
         * LuckMemberBean in IndianaRecordModel, this one names its id field member_id rather than
         * win_member_id.
         */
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

        /**
         * Keeps day, hour, minute and second as separate ints with no normalisation, so values are
         * stored exactly as given; for example, setting minute to 75 leaves it 75 rather than
         * carrying into hour, and unset parts read 0.
         */
        public static class SurplusTimeBean {

            private int day;
            private int hour;
            private int minute;
            private int second;

            public int getDay() {
                return day;
            }

            public int getHour() {
                return hour;
            }

            public int getMinute() {
                return minute;
            }

            public int getSecond() {
                return second;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public void setHour(int hour) {
                this.hour = hour;
            }

            public void setMinute(int minute) {
                this.minute = minute;
            }

            public void setSecond(int second) {
                this.second = second;
            }
        }
    }

    /**
     * Declared after the nested classes; field order in a Java class body does not change
     * behaviour, so it works like the fields at the top and starts null.
     */
    private GoodsStatusInfoBean goodsStatusInfo;

    public GoodsStatusInfoBean getGoodsStatusInfo() {
        return goodsStatusInfo;
    }

    public void setGoodsStatusInfo(GoodsStatusInfoBean goodsStatusInfo) {
        this.goodsStatusInfo = goodsStatusInfo;
    }
}
