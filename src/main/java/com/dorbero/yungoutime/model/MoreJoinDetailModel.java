/*
 * Wraps a reply whose data is a list of DataBean entries, each holding buy_count, issue_no and
 * pay_time as Strings; the list is null until setData runs.
 */
package com.dorbero.yungoutime.model;

import java.util.List;

public class MoreJoinDetailModel {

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
         * buy_count is text, so totalling the entries means parsing each one; Integer.parseInt
         * throws on null or non-numeric text, so an entry without a value needs a guard.
         */
        private String buy_count;
        private String issue_no;
        private String pay_time;

        public String getBuy_count() {
            return buy_count;
        }

        public String getIssue_no() {
            return issue_no;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setBuy_count(String buy_count) {
            this.buy_count = buy_count;
        }

        public void setIssue_no(String issue_no) {
            this.issue_no = issue_no;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }
    }
}
