/*
 * Holds a status flag, an info string and a list of entries, each with icon, title and url
 * strings. The list is null until set and is kept by reference, so edits through getData change
 * this model.
 */
package com.dorbero.yungoutime.model;

import java.util.List;

public class ThreeInfoModel {

    /**
     * Null, not empty, until setData runs. Guard it before looping.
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
     * Static nested entry type. All three fields are strings that are stored without any format
     * check.
     */
    public static class DataBean {

        private String icon;
        private String title;
        private String url;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
