/*
 * Wraps a reply whose data is a list of address records, each a DataBean with its id, default mark
 * and postal fields. getData() stays null until setData runs, and a list that has been set can
 * still be empty, so check both before indexing into it.
 */
package com.dorbero.yungoutime.model;

import java.util.List;

public class AddressListModel {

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
     * Each entry carries an id, which the single-address record in AddressItemModel lacks, so this
     * is the type that tells one saved address apart from the others in the list.
     */
    public static class DataBean {

        private String address;
        private String city;
        private String id;
        /**
         * The default mark is a String, not a boolean, so any test on it must compare text; it is
         * null until set, so calling equals on the field itself would throw, and the constant
         * belongs on the left.
         */
        private String is_default;
        private String name;
        private String phone;
        private String province;
        private String region;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getId() {
            return id;
        }

        public String getIs_default() {
            return is_default;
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

        public void setCity(String city) {
            this.city = city;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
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
