/*
 * Holds a status flag, an info string and a list of entries, each carrying cover_img, id and name
 * as strings. The list is kept by reference with no copy, so edits through getData change this
 * model.
 */
package com.dorbero.yungoutime.model;

import java.util.List;

public class ProductCategoryModel {

    /**
     * Null until setData runs; an unset list and an empty one are different cases for callers.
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
     * Static nested entry type, so entries can be created on their own before being put in the
     * list.
     */
    public static class DataBean {

        private String cover_img;
        private String id;
        private String name;

        public String getCover_img() {
            return cover_img;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
