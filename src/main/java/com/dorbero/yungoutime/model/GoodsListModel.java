/*
 * Holds a list of DataBean items with an info string and a status flag, where each item carries
 * string fields, an int progress and an optional nested GoodsClassfiyBean. Reads go outer list,
 * then item, then GoodsClassfiyBean, and every getter simply returns what its setter stored, with
 * no checks, copies or call order. On a new instance data and info are null and status is false.
 */
package com.dorbero.yungoutime.model;

import java.util.List;

public class GoodsListModel {

    /**
     * setData keeps the caller's list reference rather than a copy, so edits to that list remain
     * visible through getData.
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
     * Static nested type reached as GoodsListModel.DataBean, distinct from the DataBean classes in
     * the other model files despite the shared simple name; code importing it must name the outer
     * class.
     */
    public static class DataBean {

        private String album;
        private String announce;
        private String cover_img;
        private GoodsClassfiyBean goodsClassfiy;
        private String id;
        private String issue_id;
        private String newest_time;
        private String newestissue;

        public String getAlbum() {
            return album;
        }

        public String getAnnounce() {
            return announce;
        }

        public String getCover_img() {
            return cover_img;
        }

        public GoodsClassfiyBean getGoodsClassfiy() {
            return goodsClassfiy;
        }

        public String getId() {
            return id;
        }

        public String getIssue_id() {
            return issue_id;
        }

        public String getNewest_time() {
            return newest_time;
        }

        public String getNewestissue() {
            return newestissue;
        }

        /**
         * These getters read fields that are declared further down the class; Java resolves field
         * access regardless of declaration order, so the placement has no effect on behaviour.
         */
        public String getP_id() {
            return p_id;
        }

        public String getPerson_time() {
            return person_time;
        }

        /**
         * progress is the only int in this type and reads 0 when unset, while the String fields
         * read null, so an unset progress and a real zero look the same.
         */
        public int getProgress() {
            return progress;
        }

        public String getPv() {
            return pv;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getTitle() {
            return title;
        }

        public void setAlbum(String album) {
            this.album = album;
        }

        public void setAnnounce(String announce) {
            this.announce = announce;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public void setGoodsClassfiy(GoodsClassfiyBean goodsClassfiy) {
            this.goodsClassfiy = goodsClassfiy;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIssue_id(String issue_id) {
            this.issue_id = issue_id;
        }

        public void setNewest_time(String newest_time) {
            this.newest_time = newest_time;
        }

        public void setNewestissue(String newestissue) {
            this.newestissue = newestissue;
        }

        public void setP_id(String p_id) {
            this.p_id = p_id;
        }

        public void setPerson_time(String person_time) {
            this.person_time = person_time;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setPv(String pv) {
            this.pv = pv;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Declared after the methods, but initialised like any other field: null for the Strings
         * and 0 for progress until their setters run.
         */
        private String p_id;
        private String person_time;
        private int progress;
        private String pv;
        private String sub_title;
        private String title;

        /**
         * Static nested inside DataBean; it stays null on an item until setGoodsClassfiy is
         * called, so readers should check it first.
         */
        public static class GoodsClassfiyBean {

            private String color;
            private String cover_img;
            /**
             * Typed Object unlike its String siblings, so it can hold any value or null and needs
             * a type check before a cast.
             */
            private Object description;
            private String is_show;
            private String name;

            public String getColor() {
                return color;
            }

            public String getCover_img() {
                return cover_img;
            }

            public Object getDescription() {
                return description;
            }

            public String getIs_show() {
                return is_show;
            }

            public String getName() {
                return name;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setCover_img(String cover_img) {
                this.cover_img = cover_img;
            }

            public void setDescription(Object description) {
                this.description = description;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
