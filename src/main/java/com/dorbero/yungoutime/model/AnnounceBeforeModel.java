/*
 * Holds a boolean status, an info string and a list of DataBean entries, where each entry nests
 * one OrderInfoBean and that nests one MemberInfoBean, so a reader goes from model to list item to
 * order to member. Every class here is a plain holder: each setter stores the given value as is
 * and each getter returns that same reference, with no checks, copies or derived values. Nothing
 * gets a default beyond what Java gives, so objects and lists stay null and the primitives stay 0
 * or false until a setter runs, and each level of the chain needs a null check before the next is
 * read.
 */
package com.dorbero.yungoutime.model;

import java.util.List;

/**
 * 功能:揭晓前数据
 */

public class AnnounceBeforeModel {

    private String info;
    /**
     * A primitive boolean, so an object whose setStatus was never called reads as false, the same
     * as an explicit false.
     */
    private boolean status;

    /**
     * Null rather than empty until setData runs; setData keeps the caller's list object itself, so
     * later adds or removes on that list show up through getData, and the other way round.
     */
    private List<DataBean> data;

    public String getInfo() {
        return info;
    }

    public boolean isStatus() {
        return status;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so entries can be created without an AnnounceBeforeModel instance; orderInfo
     * is its only field that is not a String or int.
     */
    public static class DataBean {
        /**
         * Times are plain Strings in whatever format the setter got; comparing them as strings
         * only orders them correctly when they all share one fixed-width layout, otherwise they
         * must be parsed first.
         */
        private String add_time;
        private String announce_time;
        /**
         * The only numeric field in this class, defaulting to 0 when never set; the other
         * count-like fields are Strings, e.g. Integer.parseInt("12") gives 12 while a null or
         * empty string throws NumberFormatException.
         */
        private int count;
        private String end_time;
        private String goods_id;
        private String id;
        private String issue_no;

        /**
         * Null until setOrderInfo runs, so getOrderInfo().getMemberInfo() throws
         * NullPointerException when either level is missing.
         */
        private OrderInfoBean orderInfo;
        private String person_time;
        private String start_time;
        /**
         * A String, unlike the outer boolean status, so it has to be compared with equals; ==
         * compares references and can be false for equal text.
         */
        private String status;
        private String win_luck_no;

        public String getAdd_time() {
            return add_time;
        }

        public String getAnnounce_time() {
            return announce_time;
        }

        public int getCount() {
            return count;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getId() {
            return id;
        }

        public String getIssue_no() {
            return issue_no;
        }

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public String getPerson_time() {
            return person_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getStatus() {
            return status;
        }

        public String getWin_luck_no() {
            return win_luck_no;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setAnnounce_time(String announce_time) {
            this.announce_time = announce_time;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIssue_no(String issue_no) {
            this.issue_no = issue_no;
        }

        public void setOrderInfo(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        public void setPerson_time(String person_time) {
            this.person_time = person_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setWin_luck_no(String win_luck_no) {
            this.win_luck_no = win_luck_no;
        }

        /**
         * Static nested holder reached only through DataBean.getOrderInfo; like the other levels
         * it keeps values exactly as set.
         */
        public static class OrderInfoBean {
            private String address;
            /**
             * Kept as a String although it reads as a count, so any arithmetic on it starts with a
             * parse that fails on null or non-digit text.
             */
            private String buy_count;
            private String id;
            private String ip;

            /**
             * Second link of the chain; null until setMemberInfo runs, and nothing here ties
             * member_id to memberInfo.getId(), so the two can disagree.
             */
            private MemberInfoBean memberInfo;
            private String member_id;

            public String getAddress() {
                return address;
            }

            public String getBuy_count() {
                return buy_count;
            }

            public String getId() {
                return id;
            }

            public String getIp() {
                return ip;
            }

            public MemberInfoBean getMemberInfo() {
                return memberInfo;
            }

            public String getMember_id() {
                return member_id;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setBuy_count(String buy_count) {
                this.buy_count = buy_count;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public void setMemberInfo(MemberInfoBean memberInfo) {
                this.memberInfo = memberInfo;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            /**
             * Innermost holder, all String fields except device_number and phone_version; its
             * setters accept any value, including null or empty text.
             */
            public static class MemberInfoBean {
                private String address;
                private String card_money;
                /**
                 * Typed Object, as is phone_version, so it can hold any reference type; a reader
                 * must check with instanceof before casting, since a wrong cast throws
                 * ClassCastException.
                 */
                private Object device_number;
                private String grade_id;
                private String grade_name;
                private String head_img;
                private String id;
                private String integral;
                private String invite_phone;
                private String ip;
                /**
                 * Kept as Strings rather than booleans, so nothing here decides which values mean
                 * yes; any test has to compare the string contents with equals.
                 */
                private String is_delete;
                private String is_display;
                /**
                 * Money values are text; arithmetic needs a parse first, and new
                 * BigDecimal("0.10") keeps the decimal exact where a double would not.
                 */
                private String money;
                private String nickename;
                private String phone;
                private Object phone_version;
                private String qqopenid;
                private String serial_sign_day;
                private String wbopenid;
                private String wxopenid;

                public String getAddress() {
                    return address;
                }

                public String getCard_money() {
                    return card_money;
                }

                public Object getDevice_number() {
                    return device_number;
                }

                public String getGrade_id() {
                    return grade_id;
                }

                public String getGrade_name() {
                    return grade_name;
                }

                public String getHead_img() {
                    return head_img;
                }

                public String getId() {
                    return id;
                }

                public String getIntegral() {
                    return integral;
                }

                public String getInvite_phone() {
                    return invite_phone;
                }

                public String getIp() {
                    return ip;
                }

                public String getIs_delete() {
                    return is_delete;
                }

                public String getIs_display() {
                    return is_display;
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

                public Object getPhone_version() {
                    return phone_version;
                }

                public String getQqopenid() {
                    return qqopenid;
                }

                public String getSerial_sign_day() {
                    return serial_sign_day;
                }

                public String getWbopenid() {
                    return wbopenid;
                }

                public String getWxopenid() {
                    return wxopenid;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public void setCard_money(String card_money) {
                    this.card_money = card_money;
                }

                public void setDevice_number(Object device_number) {
                    this.device_number = device_number;
                }

                public void setGrade_id(String grade_id) {
                    this.grade_id = grade_id;
                }

                public void setGrade_name(String grade_name) {
                    this.grade_name = grade_name;
                }

                public void setHead_img(String head_img) {
                    this.head_img = head_img;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setIntegral(String integral) {
                    this.integral = integral;
                }

                public void setInvite_phone(String invite_phone) {
                    this.invite_phone = invite_phone;
                }

                public void setIp(String ip) {
                    this.ip = ip;
                }

                public void setIs_delete(String is_delete) {
                    this.is_delete = is_delete;
                }

                public void setIs_display(String is_display) {
                    this.is_display = is_display;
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

                public void setPhone_version(Object phone_version) {
                    this.phone_version = phone_version;
                }

                public void setQqopenid(String qqopenid) {
                    this.qqopenid = qqopenid;
                }

                public void setSerial_sign_day(String serial_sign_day) {
                    this.serial_sign_day = serial_sign_day;
                }

                public void setWbopenid(String wbopenid) {
                    this.wbopenid = wbopenid;
                }

                public void setWxopenid(String wxopenid) {
                    this.wxopenid = wxopenid;
                }
            }
        }
    }
}
