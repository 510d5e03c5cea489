/*
 * Holds a list of DataBean records alongside an info string and a status flag, as a plain mutable
 * container with no logic of its own. Each DataBean carries one record's string fields plus an
 * optional nested MemberInfoBean, so reads go outer list, then DataBean, then MemberInfoBean.
 * Nothing is computed, validated or copied: every setter stores its argument as given and every
 * getter returns it. No constructor is declared, so a new instance has data, info and every nested
 * reference null and status false until setters run, and no call order is required.
 */
package com.dorbero.yungoutime.model;

import java.util.List;

public class GoodsDetailJoinRecordModel {

    /**
     * setData stores the caller's list reference itself rather than a copy, so later changes made
     * to that list are seen through getData; getData returns null until a list is set.
     */
    private List<DataBean> data;
    private String info;
    /**
     * A plain boolean, so it reads false on a fresh instance; for example, an object built without
     * ever calling setStatus reports isStatus() as false.
     */
    private boolean status;

    public List<DataBean> getData() {
        return data;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Uses the is prefix, which under the JavaBeans convention for boolean getters exposes the
     * property as status rather than isStatus.
     */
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
     * Static nested type, so it is created without an enclosing instance; it is referred to as
     * GoodsDetailJoinRecordModel.DataBean, which keeps it apart from the other DataBean types
     * nested in sibling model classes.
     */
    public static class DataBean {

        /**
         * All scalar fields here, including counts, prices and times, are held as String; nothing
         * in this class parses, trims or checks them, so a caller doing arithmetic must parse the
         * value itself and handle null or non-numeric text.
         */
        private String add_time;
        private String buy_count;
        private String buy_issue;
        private String goods_id;
        private String id;
        private String is_winning;
        private String issue_id;
        private String issue_no;
        private String luck_no;
        /**
         * Nested member object that stays null until setMemberInfo is called, so readers should
         * check it before calling its getters.
         */
        private MemberInfoBean memberInfo;
        private String member_id;
        private String pay_status;
        private String pay_time;
        /**
         * Declared as Object, so it accepts a value of any type or null; callers must check the
         * runtime type before casting.
         */
        private Object pay_type;
        private String res_price;
        private String total_price;
        private String transaction_id;
        private String unit_price;

        /**
         * Getter names keep the underscore of each field, so under the JavaBeans convention this
         * property is add_time, and the same pattern holds for the other underscore fields below.
         */
        public String getAdd_time() {
            return add_time;
        }

        public String getBuy_count() {
            return buy_count;
        }

        public String getBuy_issue() {
            return buy_issue;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getId() {
            return id;
        }

        public String getIs_winning() {
            return is_winning;
        }

        public String getIssue_id() {
            return issue_id;
        }

        public String getIssue_no() {
            return issue_no;
        }

        public String getLuck_no() {
            return luck_no;
        }

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getPay_status() {
            return pay_status;
        }

        public String getPay_time() {
            return pay_time;
        }

        public Object getPay_type() {
            return pay_type;
        }

        public String getRes_price() {
            return res_price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getTransaction_id() {
            return transaction_id;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setBuy_count(String buy_count) {
            this.buy_count = buy_count;
        }

        public void setBuy_issue(String buy_issue) {
            this.buy_issue = buy_issue;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_winning(String is_winning) {
            this.is_winning = is_winning;
        }

        public void setIssue_id(String issue_id) {
            this.issue_id = issue_id;
        }

        public void setIssue_no(String issue_no) {
            this.issue_no = issue_no;
        }

        public void setLuck_no(String luck_no) {
            this.luck_no = luck_no;
        }

        /**
         * Stores the given MemberInfoBean reference directly, so later changes to that object are
         * visible through getMemberInfo.
         */
        public void setMemberInfo(MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public void setPay_type(Object pay_type) {
            this.pay_type = pay_type;
        }

        public void setRes_price(String res_price) {
            this.res_price = res_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public void setTransaction_id(String transaction_id) {
            this.transaction_id = transaction_id;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        /**
         * Static nested inside DataBean and reached as DataBean.MemberInfoBean; it follows the
         * same store-and-return pattern with no logic, and each of its fields has a matching
         * getter and setter.
         */
        public static class MemberInfoBean {

            private String address;
            private String card_money;
            /**
             * This field and phone_version are typed Object, unlike the String fields around them,
             * so they can hold any value or null and need a type check before use.
             */
            private Object device_number;
            private String grade_id;
            private String grade_name;
            private String head_img;
            private String id;
            private String integral;
            private String invite_phone;
            private String ip;
            private String is_delete;
            private String is_display;
            private String money;
            /**
             * Spelled nickename here and in getNickename and setNickename; a bean-style property
             * lookup matches that exact spelling, so renaming only one of these breaks the
             * pairing.
             */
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
