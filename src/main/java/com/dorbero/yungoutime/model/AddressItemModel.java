/*
 * Wraps a reply whose data is a single address record in DataBean, next to the info text and
 * status flag. Callers reach the fields through getData(), which stays null until setData runs, so
 * read status and check data for null before using it.
 */
package com.dorbero.yungoutime.model;

public class AddressItemModel {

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
     * Unlike the DataBean in AddressListModel, this record has alipay and alipay_name but no id or
     * is_default, so on its own it cannot tell which saved address it is or whether it is the
     * default one.
     */
    public static class DataBean {

        private String address;
        /**
         * The two alipay fields sit beside the postal fields in the same record; all eight fields
         * are Strings and each stays null until its setter runs.
         */
        private String alipay;
        private String alipay_name;
        private String city;
        private String name;
        private String phone;
        private String province;
        private String region;

        public String getAddress() {
            return address;
        }

        public String getAlipay() {
            return alipay;
        }

        public String getAlipay_name() {
            return alipay_name;
        }

        public String getCity() {
            return city;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getRegion() {
            return region;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public void setAlipay_name(String alipay_name) {
            this.alipay_name = alipay_name;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRegion(String region) {
            this.region = region;
        }
    }
}
