/*
 * Holds a boolean status, an info string and a list of DataBean rows, each with only an id, a
 * card_no and an opening_bank, all Strings. Accessors store and return references unchanged, so
 * the list is null until set and stays shared with the caller.
 */
package com.dorbero.yungoutime.model;

import java.util.List;

public class BankCardModel {

    private String info;
    private boolean status;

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
        /**
         * Kept as a String so leading zeros survive: "0012" stays as written, whereas
         * Long.parseLong("0012") would give 12.
         */
        private String card_no;
        private String id;
        private String opening_bank;

        public String getCard_no() {
            return card_no;
        }

        public String getId() {
            return id;
        }

        public String getOpening_bank() {
            return opening_bank;
        }

        public void setCard_no(String card_no) {
            this.card_no = card_no;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOpening_bank(String opening_bank) {
            this.opening_bank = opening_bank;
        }
    }
}
