/*
 * Holds a boolean status, an info string and a list of DataBean rows whose eight fields are all
 * Strings, among them money, add_time and three type-like codes. Accessors store and return
 * references without copying or checking, so the list stays null until setData runs, and any
 * numeric or time value has to be parsed by the caller.
 */
package com.dorbero.yungoutime.model;

import java.util.List;

public class CommissionModel {

    private String info;
    private boolean status;

    /**
     * Null rather than empty until setData runs; iterating it without a null check throws
     * NullPointerException.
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

    public static class DataBean {
        private String add_time;
        private String id;
        private String member_id;
        /**
         * Text, so summing rows means parsing each one; a non-numeric entry throws
         * NumberFormatException and a null one throws as well.
         */
        private String money;
        private String order_sn;
        /**
         * source, source_type and type are free Strings with no set of allowed values defined
         * here, so any check against them uses equals on the exact text.
         */
        private String source;
        private String source_type;
        private String type;

        public String getAdd_time() {
            return add_time;
        }

        public String getId() {
            return id;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getMoney() {
            return money;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getSource() {
            return source;
        }

        public String getSource_type() {
            return source_type;
        }

        public String getType() {
            return type;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setSource_type(String source_type) {
            this.source_type = source_type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
