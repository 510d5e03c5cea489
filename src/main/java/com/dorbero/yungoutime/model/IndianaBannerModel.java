/*
 * Wraps a reply whose data is a list of DataBean entries, each holding cover_img, title, type and
 * url as Strings; the list is null until setData runs and may be empty once set.
 */
package com.dorbero.yungoutime.model;

import java.util.List;

public class IndianaBannerModel {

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

        private String cover_img;
        private String title;
        /**
         * type is a String, so any branching on it compares text; it is null until setType runs,
         * so compare with the constant on the left or check for null first.
         */
        private String type;
        private String url;

        public String getCover_img() {
            return cover_img;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
