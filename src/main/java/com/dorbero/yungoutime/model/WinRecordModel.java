/*
 * Holds a status flag, an info string and a list of entries, each made of fifteen string fields
 * covering times, counts, goods details, ids, flags, a price and a number. Nothing is parsed or
 * checked, so callers convert or compare each field themselves. The list is stored by reference
 * and is null until setData runs.
 */
package com.dorbero.yungoutime.model;

import java.util.List;

public class WinRecordModel {

    /**
     * Null until set, not an empty list, so guard it before iterating.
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

    /**
     * Static nested entry type. All fifteen fields are strings that stay null until their setters
     * run.
     */
    public static class DataBean {

        /**
         * Text, so sorting by it is a string compare and matches time order only with a
         * fixed-width format.
         */
        private String announce_time;
        /**
         * Text, so it must be parsed before any sum. For example, "2" plus "3" as strings
         * concatenates to "23".
         */
        private String buy_count;
        private String confirm_address;
        /**
         * A String, not a number, so compare it with equals. Using == on strings checks identity,
         * not content.
         */
        private String get_type;
        private String goods_id;
        private String goods_img;
        private String goods_name;
        private String goods_type;
        /**
         * Also held as text. Tests on it need equals against a string and a null check first.
         */
        private String is_received;
        /**
         * issue_id and issue_no are separate fields. Filling one does not fill the other.
         */
        private String issue_id;
        private String issue_no;
        private String order_id;
        private String person_time;
        /**
         * A String, so parse it before arithmetic or numeric comparison. As text,
         * "100".compareTo("20") is negative even though 100 > 20.
         */
        private String total_price;
        /**
         * Kept as text, which keeps leading zeros. "0012" stays "0012", while parsing it as a
         * number would give 12.
         */
        private String win_luck_no;

        public String getAnnounce_time() {
            return announce_time;
        }

        public String getBuy_count() {
            return buy_count;
        }

        public String getConfirm_address() {
            return confirm_address;
        }

        public String getGet_type() {
            return get_type;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public String getIs_received() {
            return is_received;
        }

        public String getIssue_id() {
            return issue_id;
        }

        public String getIssue_no() {
            return issue_no;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getPerson_time() {
            return person_time;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getWin_luck_no() {
            return win_luck_no;
        }

        public void setAnnounce_time(String announce_time) {
            this.announce_time = announce_time;
        }

        public void setBuy_count(String buy_count) {
            this.buy_count = buy_count;
        }

        public void setConfirm_address(String confirm_address) {
            this.confirm_address = confirm_address;
        }

        public void setGet_type(String get_type) {
            this.get_type = get_type;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public void setIs_received(String is_received) {
            this.is_received = is_received;
        }

        public void setIssue_id(String issue_id) {
            this.issue_id = issue_id;
        }

        public void setIssue_no(String issue_no) {
            this.issue_no = issue_no;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setPerson_time(String person_time) {
            this.person_time = person_time;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public void setWin_luck_no(String win_luck_no) {
            this.win_luck_no = win_luck_no;
        }
    }
}
