/*
 * Wraps a reply whose data holds a single int count, beside the info text and status flag.
 */
package com.dorbero.yungoutime.model;

public class CheckNewModel {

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

    /**
     * count is a primitive int, so it reads 0 both when the reply gives zero and when it never
     * gives a value; getData() is null until setData runs, so check it before reading count.
     */
    public static class DataBean {

        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
