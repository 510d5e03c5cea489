/*
 * Holds a status flag, an info string and a list of entries that each carry a single keyword
 * string. The list is stored by reference and is null until setData runs.
 */
package com.dorbero.yungoutime.model;

import java.util.List;

public class SearchModel {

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
     * Static nested entry type. keyword stays null when unset and is not trimmed or checked.
     */
    public static class DataBean {

        private String keyword;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
