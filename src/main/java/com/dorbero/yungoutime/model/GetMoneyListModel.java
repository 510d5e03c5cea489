/*
 * Holds a boolean status, an info string, one DataBean and a separate top-level list of
 * ListDataBean rows. DataBean groups one alipay entry and a list of bank entries, both typed
 * ListDataBean, so one row shape with card_no, name, type, id and opening_bank serves every kind
 * of entry. The top-level dataBeen list is independent of data, so filling one does not touch the
 * other, and a caller wanting alipay and bank rows in one list has to copy them in itself.
 */
package com.dorbero.yungoutime.model;

import java.util.List;

public class GetMoneyListModel {

    private DataBean data;
    private String info;
    private boolean status;

    /**
     * Null until setDataBeen runs and never filled from data; it keeps whatever list object the
     * caller passed in.
     */
    private List<ListDataBean> dataBeen;

    public DataBean getData() {
        return data;
    }

    public List<ListDataBean> getDataBeen() {
        return dataBeen;
    }

    public void setDataBeen(List<ListDataBean> dataBeen) {
        this.dataBeen = dataBeen;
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

        /**
         * One entry rather than a list, while bank is a list; either may be null, so both need
         * checks before use.
         */
        private ListDataBean alipay;

        private List<ListDataBean> bank;

        public ListDataBean getAlipay() {
            return alipay;
        }

        public List<ListDataBean> getBank() {
            return bank;
        }

        public void setAlipay(ListDataBean alipay) {
            this.alipay = alipay;
        }

        public void setBank(List<ListDataBean> bank) {
            this.bank = bank;
        }
    }

    /**
     * Declared at the top level of GetMoneyListModel rather than inside DataBean, which lets
     * alipay, bank and dataBeen all share this one row type.
     */
    public static class ListDataBean {
        private String card_no;
        private String name;
        /**
         * A free String; nothing here limits its values, so telling entry kinds apart relies on
         * equals against the exact text.
         */
        private String type;
        private String id;
        private String opening_bank;

        public String getCard_no() {
            return card_no;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOpening_bank() {
            return opening_bank;
        }

        public String getType() {
            return type;
        }

        public void setCard_no(String card_no) {
            this.card_no = card_no;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpening_bank(String opening_bank) {
            this.opening_bank = opening_bank;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
