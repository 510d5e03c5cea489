/*
 * Plain holder for a pay_status string and a nested block of payment fields, all kept as strings
 * with no checks or conversion. Setters store exactly the reference they are given and getters
 * return that same reference, so a caller that changes the object from getPayment_parma changes
 * this bean as well.
 */
package com.dorbero.yungoutime.model;

/**
 * Holds only the "data" part of the reply; there is no info or status wrapper.
 */
public class NowRechargeDataBean {

    private String pay_status;
    /**
     * Stays null until setPayment_parma runs, so any reader must null-check it before reaching the
     * nested fields.
     */
    private PaymentParmaBean payment_parma;

    public String getPay_status() {
        return pay_status;
    }

    public PaymentParmaBean getPayment_parma() {
        return payment_parma;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public void setPayment_parma(PaymentParmaBean payment_parma) {
        this.payment_parma = payment_parma;
    }

    /**
     * Static nested class, so it can be built and filled without an outer bean. All nine fields
     * are strings, timeStamp included, so any numeric or time use needs parsing by the caller. Any
     * field never set reads as null. This is a different type from
     * SaveOrderModel.DataBean.PaymentParmaBean, and the two cannot be assigned to each other.
     */
    public static class PaymentParmaBean {

        private String appid;
        private String nonceStr;
        private String orderSpec;
        private String packageX;
        private String partnerId;
        private String prepayId;
        private String reqData;
        private String sign;
        private String timeStamp;

        public String getAppid() {
            return appid;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getOrderSpec() {
            return orderSpec;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getReqData() {
            return reqData;
        }

        public String getSign() {
            return sign;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public void setOrderSpec(String orderSpec) {
            this.orderSpec = orderSpec;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public void setReqData(String reqData) {
            this.reqData = reqData;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }
    }
}
