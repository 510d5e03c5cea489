/*
 * Wraps a reply whose data is a list of order entries. Each DataBean holds id, goods_name,
 * goods_img, buy_count, buy_issue, pay_time and person_time, all as Strings. The list is null
 * until setData runs and may be empty once set.
 */
package com.dorbero.yungoutime.model;

import java.util.List;

public class MoreOrderModel {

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

        /**
         * buy_count and person_time are both held as text, so comparing them or computing a ratio
         * needs both parsed first, and parsing throws on null.
         */
        private String buy_count;
        private String buy_issue;
        private String goods_img;
        private String goods_name;
        /**
         * id is a String, so entries are matched with equals on the text, not with ==.
         */
        private String id;
        private String pay_time;
        private String person_time;

        public String getBuy_count() {
            return buy_count;
        }

        public String getBuy_issue() {
            return buy_issue;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getId() {
            return id;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getPerson_time() {
            return person_time;
        }

        public void setBuy_count(String buy_count) {
            this.buy_count = buy_count;
        }

        public void setBuy_issue(String buy_issue) {
            this.buy_issue = buy_issue;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public void setPerson_time(String person_time) {
            this.person_time = person_time;
        }
    }
}
