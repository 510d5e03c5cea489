/*
 * Holds a status flag, an info string and a list of entries, each made of nine string fields such
 * as time, album, content, names, ids and title. Nothing is parsed or validated, and the list is
 * stored and returned by reference, so changes through getData reach this model.
 */
package com.dorbero.yungoutime.model;

import java.util.List;

public class ShareOrderListModel {

    /**
     * Null until setData runs, not an empty list, so callers should guard before iterating.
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
     * Static nested entry type, with all nine fields as strings that stay null until set.
     */
    public static class DataBean {

        /**
         * Kept as text, so sorting entries by it is a string compare and matches time order only
         * if every value has the same fixed-width format.
         */
        private String add_time;
        /**
         * A single String, not a list. If it holds several items, splitting them is up to the
         * caller.
         */
        private String album;
        private String content;
        private String goods_name;
        private String head_img;
        /**
         * A String id, so compare ids with equals, not ==.
         */
        private String id;
        /**
         * Stored as text, which keeps any leading zeros. For example "007" stays "007", while a
         * parsed number would become 7.
         */
        private String issue_no;
        private String nickename;
        private String title;

        public String getAdd_time() {
            return add_time;
        }

        public String getAlbum() {
            return album;
        }

        public String getContent() {
            return content;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getId() {
            return id;
        }

        public String getIssue_no() {
            return issue_no;
        }

        public String getNickename() {
            return nickename;
        }

        public String getTitle() {
            return title;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setAlbum(String album) {
            this.album = album;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIssue_no(String issue_no) {
            this.issue_no = issue_no;
        }

        public void setNickename(String nickename) {
            this.nickename = nickename;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
