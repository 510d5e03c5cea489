/*
 * Wraps a reply whose data is one DataBean holding card_no, id and name, beside the info text and
 * status flag; getData() is null until setData runs.
 */
package com.dorbero.yungoutime.model;

public class AlipayInfoModel {

    private DataBean data;
    private String info;
    private boolean status;

    public DataBean getData() {
        return data;
    }

    public String getInfo() {
        return info;
    }

    public boolean isStatus() {
        return status;
    }

    public void setData(DataBean data) {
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
         * card_no is held as a String, so leading zeros and non-digit characters are kept exactly
         * as given and no numeric range limits apply.
         */
        private String card_no;
        private String id;
        private String name;

        public String getCard_no() {
            return card_no;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setCard_no(String card_no) {
            this.card_no = card_no;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
