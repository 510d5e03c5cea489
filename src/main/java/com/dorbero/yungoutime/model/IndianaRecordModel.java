/*
 * Holds a list of DataBean records with an info string and a status flag; each record has string
 * fields and a nested GoodsStatusInfoBean, which in turn may hold a LuckMemberBean. Reads go outer
 * list, then record, then getGoodsStatusInfo, then getLuckMember, and every level is null until
 * its setter runs. There is no logic, validation or copying, and no order of calls is required. A
 * new instance reads data and info as null and status as false.
 */
package com.dorbero.yungoutime.model;

import java.util.List;

public class IndianaRecordModel {

    /**
     * The stored list is the same object passed to setData, not a copy, so changes to it through
     * either reference are shared.
     */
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

    public static class DataBean {

        private String order_id;
        private String goods_id;
        private String goods_name;
        private String goods_img;
        private String issue_id;
        /**
         * person_time, issue_no and buy_count are Strings; any numeric use requires the caller to
         * parse them and deal with null or malformed text.
         */
        private String person_time;
        private String issue_no;
        private String issue_status;
        private String buy_count;
        /**
         * Null until setGoodsStatusInfo is called, so callers must check it before calling its
         * getters.
         */
        private GoodsStatusInfoBean goodsStatusInfo;

        public String getOrder_id() {
            return order_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getIssue_id() {
            return issue_id;
        }

        public String getPerson_time() {
            return person_time;
        }

        public String getIssue_no() {
            return issue_no;
        }

        public String getIssue_status() {
            return issue_status;
        }

        public String getBuy_count() {
            return buy_count;
        }

        public GoodsStatusInfoBean getGoodsStatusInfo() {
            return goodsStatusInfo;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public void setIssue_id(String issue_id) {
            this.issue_id = issue_id;
        }

        public void setPerson_time(String person_time) {
            this.person_time = person_time;
        }

        public void setIssue_no(String issue_no) {
            this.issue_no = issue_no;
        }

        public void setIssue_status(String issue_status) {
            this.issue_status = issue_status;
        }

        public void setBuy_count(String buy_count) {
            this.buy_count = buy_count;
        }

        public void setGoodsStatusInfo(GoodsStatusInfoBean goodsStatusInfo) {
            this.goodsStatusInfo = goodsStatusInfo;
        }

        /**
         * Separate from GoodsDetailModel.GoodsStatusInfoBean: this one has win_luck_no and
         * member_count but no announce_time, surplusTime or win_no, so code moving data between
         * the two must map fields one by one.
         */
        public static class GoodsStatusInfoBean {

            /**
             * count, surplus, progress and member_count are ints that read 0 when unset; nothing
             * here checks or relates them.
             */
            private int count;
            private int surplus;
            private int progress;
            private LuckMemberBean luckMember;
            private String win_luck_no;
            private int member_count;

            public int getCount() {
                return count;
            }

            public int getSurplus() {
                return surplus;
            }

            public int getProgress() {
                return progress;
            }

            public LuckMemberBean getLuckMember() {
                return luckMember;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setSurplus(int surplus) {
                this.surplus = surplus;
            }

            public void setProgress(int progress) {
                this.progress = progress;
            }

            public void setLuckMember(LuckMemberBean luckMember) {
                this.luckMember = luckMember;
            }

            /**
             * The getter and setter pairs for win_luck_no and member_count sit after the others
             * but behave the same way, storing and returning the value as given.
             */
            public String getWin_luck_no() {
                return win_luck_no;
            }

            public void setWin_luck_no(String win_luck_no) {
                this.win_luck_no = win_luck_no;
            }

            public int getMember_count() {
                return member_count;
            }

            public void setMember_count(int member_count) {
                this.member_count = member_count;
            }

            /**
             * Four String fields, each with a getter and setter; the id field is named
             * win_member_id, unlike member_id in the LuckMemberBean of GoodsDetailModel.
             */
            public static class LuckMemberBean {
                private String win_member_id;
                private String head_img;
                private String nickename;
                private String phone;

                public String getHead_img() {
                    return head_img;
                }

                public String getNickename() {
                    return nickename;
                }

                public String getPhone() {
                    return phone;
                }

                public String getWin_member_id() {
                    return win_member_id;
                }

                public void setHead_img(String head_img) {
                    this.head_img = head_img;
                }

                public void setNickename(String nickename) {
                    this.nickename = nickename;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public void setWin_member_id(String win_member_id) {
                    this.win_member_id = win_member_id;
                }
            }
        }
    }
}
