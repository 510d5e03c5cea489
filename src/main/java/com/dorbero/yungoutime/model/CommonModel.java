/*
 * Holds a boolean status, an info string and a single DataBean of fifteen String fields named for
 * QQ, WeChat, Weibo, phone, support, sharing, QR codes and a start page. There is no derived
 * state: each getter returns exactly what its setter last stored, or null if it was never set, so
 * code displaying these values needs its own fallback for null.
 */
package com.dorbero.yungoutime.model;

/**
 * 功能:公共数据
 */

public class CommonModel {

    /**
     * A single object, not a list; null until setData runs.
     */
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
     * Every field is a String with no validation, so a malformed link or number is stored without
     * error and only fails wherever it is later parsed.
     */
    public static class DataBean {

        private String id;
        private String invite_friend_intro;
        /**
         * invite_qrcode and qrcode are separate fields; setting one leaves the other untouched.
         */
        private String invite_qrcode;
        private String name;
        private String qq;
        private String qrcode;
        private String share_img;
        private String share_intro;
        private String share_title;
        /**
         * Stored as plain text, not as a parsed URL, so no check for a scheme or host happens
         * here.
         */
        private String share_url;
        private String start_page;
        private String support;
        /**
         * A String, so a leading "+" or "0" is kept as written.
         */
        private String tel;
        private String wechat;
        private String weibo;

        public String getId() {
            return id;
        }

        public String getInvite_friend_intro() {
            return invite_friend_intro;
        }

        public String getInvite_qrcode() {
            return invite_qrcode;
        }

        public String getName() {
            return name;
        }

        public String getQq() {
            return qq;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getShare_img() {
            return share_img;
        }

        public String getShare_intro() {
            return share_intro;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getStart_page() {
            return start_page;
        }

        public String getSupport() {
            return support;
        }

        public String getTel() {
            return tel;
        }

        public String getWechat() {
            return wechat;
        }

        public String getWeibo() {
            return weibo;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInvite_friend_intro(String invite_friend_intro) {
            this.invite_friend_intro = invite_friend_intro;
        }

        public void setInvite_qrcode(String invite_qrcode) {
            this.invite_qrcode = invite_qrcode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public void setShare_img(String share_img) {
            this.share_img = share_img;
        }

        public void setShare_intro(String share_intro) {
            this.share_intro = share_intro;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setStart_page(String start_page) {
            this.start_page = start_page;
        }

        public void setSupport(String support) {
            this.support = support;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public void setWeibo(String weibo) {
            this.weibo = weibo;
        }
    }
}
