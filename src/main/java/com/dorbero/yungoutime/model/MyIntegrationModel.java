/*
 * Wraps a reply whose data is a list of DataBean entries, each holding add_time, integral and
 * source as Strings; the list is null until setData runs.
 */
package com.dorbero.yungoutime.model;

import java.util.List;

public class MyIntegrationModel {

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

        private String add_time;
        /**
         * integral is text, so a running total needs each value parsed first; parsing throws on
         * null or non-numeric text, and the field keeps any sign or decimal point exactly as
         * given.
         */
        private String integral;
        private String source;

        public String getAdd_time() {
            return add_time;
        }

        public String getIntegral() {
            return integral;
        }

        public String getSource() {
            return source;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
