/*
 * The reply's data is a list of announcement records. Each DataBean nests a GoodsInfoBean, a
 * SurplusTimeBean and a GetWinningInfoBean, and the GetWinningInfoBean in turn nests a
 * LuckMemberBean. Every link in that chain is null until its setter runs, so a reader needs a null
 * check at each step, and the outer status reads false and data null until set.
 */
package com.dorbero.yungoutime.model;

import java.util.List;

/**
 * In each DataBean, passTime, getWinInfoState and winningInfo are kept by the app: the list
 * fragment stores the elapsed time on load, and the adapter stores the draw result it fetched.
 */
public class LastAnnounceModel2 {

    private List<DataBean> data;
    private String info;
    private boolean status;

    public List<DataBean> getData() {
        return data;
    }

    public String getInfo() {
        return info;
    }

    public boolean isStatus() {
        return status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Server-sent fields and the three app-kept fields share this one object, so replacing a
     * record with a fresh DataBean from a new reply resets the stored elapsed time, state and draw
     * result to their defaults.
     */
    public static class DataBean {

        /**
         * announce_time is held here and again in GetWinningInfoBean; the two are separate fields,
         * and setting one leaves the other unchanged.
         */
        private String announce_time;
        /**
         * count also exists in GetWinningInfoBean as a separate int; both read 0 until they are
         * set.
         */
        private int count;
        /**
         * An int with no set of allowed values in this class; a new DataBean starts at 0, so 0 is
         * what it reads before any value is stored.
         */
        private int getWinInfoState;
        private String goods_id;
        private GoodsInfoBean goodsInfo;
        private String id;
        private String issue_no;
        private String nickename;
        /**
         * A long, so values past the int range of about 2.1 billion still fit; it reads 0 until a
         * value is stored, and this class does no arithmetic on it.
         */
        private long passTime;
        /**
         * This per-record status is a String, unlike the outer boolean status of the reply, so any
         * test on it compares text.
         */
        private String status;
        /**
         * Remaining time kept as separate minute and second parts; null until setSurplusTime runs.
         */
        private SurplusTimeBean surplusTime;
        private String win_luck_no;
        /**
         * Null until setWinningInfo runs, so a non-null value means a result has been stored for
         * this record.
         */
        private GetWinningInfoBean winningInfo;

        public String getAnnounce_time() {
            return announce_time;
        }

        public int getCount() {
            return count;
        }

        /**
         * The accessor prefix doubles because the field name already starts with get, giving
         * getGetWinInfoState and setGetWinInfoState.
         */
        public int getGetWinInfoState() {
            return getWinInfoState;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public GoodsInfoBean getGoodsInfo() {
            return goodsInfo;
        }

        public String getId() {
            return id;
        }

        public String getIssue_no() {
            return issue_no;
        }

        public String getNickename() {
            return nickename;
        }

        public long getPassTime() {
            return passTime;
        }

        public String getStatus() {
            return status;
        }

        public SurplusTimeBean getSurplusTime() {
            return surplusTime;
        }

        public String getWin_luck_no() {
            return win_luck_no;
        }

        public GetWinningInfoBean getWinningInfo() {
            return winningInfo;
        }

        public void setAnnounce_time(String announce_time) {
            this.announce_time = announce_time;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setGetWinInfoState(int getWinInfoState) {
            this.getWinInfoState = getWinInfoState;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoodsInfo(GoodsInfoBean goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIssue_no(String issue_no) {
            this.issue_no = issue_no;
        }

        public void setNickename(String nickename) {
            this.nickename = nickename;
        }

        public void setPassTime(long passTime) {
            this.passTime = passTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSurplusTime(SurplusTimeBean surplusTime) {
            this.surplusTime = surplusTime;
        }

        public void setWin_luck_no(String win_luck_no) {
            this.win_luck_no = win_luck_no;
        }

        public void setWinningInfo(GetWinningInfoBean winningInfo) {
            this.winningInfo = winningInfo;
        }

        /**
         * The draw result, with its own announce_time, count and win_no, plus the lucky member in
         * LuckMemberBean, which is null until setLuckMember runs.
         */
        public static class GetWinningInfoBean {

            private String announce_time;
            private int count;
            private LuckMemberBean luckMember;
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

            /**
             * The winner's head_img, member_id, nickename and phone, all Strings; this nickename
             * is a separate field from the nickename on the outer DataBean.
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
        }

        /**
         * Holds only the cover_img and title of the goods shown for the record.
         */
        public static class GoodsInfoBean {

            private String cover_img;
            private String title;

            public String getCover_img() {
                return cover_img;
            }

            public String getTitle() {
                return title;
            }

            public void setCover_img(String cover_img) {
                this.cover_img = cover_img;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * minute and second are kept as two ints; nothing here combines or normalizes them, so a
         * second of 75 stays 75, and both read 0 until set.
         */
        public static class SurplusTimeBean {

            private int minute;
            private int second;

            public int getMinute() {
                return minute;
            }

            public int getSecond() {
                return second;
            }

            public void setMinute(int minute) {
                this.minute = minute;
            }

            public void setSecond(int second) {
                this.second = second;
            }
        }
    }
}
