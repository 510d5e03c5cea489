/*
 * Holds a status flag, an info string and a list of entries, each with six string fields covering
 * an end time, two money amounts, a name, an intro and a status. Nothing is parsed, so comparing
 * amounts or times needs conversion by the caller.
 */
package com.dorbero.yungoutime.model;

import java.util.List;

public class RedPakModel {

    /**
     * Null until setData runs, so guard it before looping.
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
     * Static nested entry type. All six fields are strings, none is validated, and each stays null
     * until set.
     */
    public static class DataBean {

        private String end_time;
        /**
         * A string, so comparing it with offset_money as text can mislead: "100".compareTo("20")
         * is negative even though 100 > 20, so parse both first.
         */
        private String full_money;
        private String intro;
        private String name;
        private String offset_money;
        /**
         * A String that belongs to each entry, separate from the outer boolean status of the whole
         * model. Reading one tells nothing about the other.
         */
        private String status;

        public String getEnd_time() {
            return end_time;
        }

        public String getFull_money() {
            return full_money;
        }

        public String getIntro() {
            return intro;
        }

        public String getName() {
            return name;
        }

        public String getOffset_money() {
            return offset_money;
        }

        public String getStatus() {
            return status;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setFull_money(String full_money) {
            this.full_money = full_money;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOffset_money(String offset_money) {
            this.offset_money = offset_money;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
