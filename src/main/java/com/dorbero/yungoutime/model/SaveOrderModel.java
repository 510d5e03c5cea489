/*
 * Holds a status flag, an info string and a data block carrying out_trade_no, pay_status and a
 * nested payment_parma. Every value is stored as given, and unset references stay null.
 */
package com.dorbero.yungoutime.model;

public class SaveOrderModel {

    /**
     * Null until setData runs. A false status with null data is a state that callers must handle.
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

    public static class DataBean {

        private String out_trade_no;
        private String pay_status;
        /**
         * Null until set, so check it before calling getOrderSpec.
         */
        private PaymentParmaBean payment_parma;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getPay_status() {
            return pay_status;
        }

        public PaymentParmaBean getPayment_parma() {
            return payment_parma;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public void setPayment_parma(PaymentParmaBean payment_parma) {
            this.payment_parma = payment_parma;
        }

        /**
         * Has only orderSpec, unlike NowRechargeDataBean.PaymentParmaBean with its nine fields.
         * The two are distinct types and cannot be swapped.
         */
        public static class PaymentParmaBean {

            private String orderSpec;

            public String getOrderSpec() {
                return orderSpec;
            }

            public void setOrderSpec(String orderSpec) {
                this.orderSpec = orderSpec;
            }
        }
    }
}
