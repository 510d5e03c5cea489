/*
 * Holds a boolean status, an info string and one DataBean with two int fields, surplus and
 * totalPric, both 0 until set; setters store the values as given, with no range or sign check.
 */
package com.dorbero.yungoutime.model;

public class BaoweiModel {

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
         * Primitive ints cannot be null, so an unset value and an explicit 0 look the same, and
         * negative values are accepted as is.
         */
        private int surplus;
        private int totalPric;

        public int getSurplus() {
            return surplus;
        }

        public int getTotalPric() {
            return totalPric;
        }

        public void setSurplus(int surplus) {
            this.surplus = surplus;
        }

        public void setTotalPric(int totalPric) {
            this.totalPric = totalPric;
        }
    }
}
