/*
 * Holds a boolean status, an info string and one DataBean, which carries two money strings, two
 * int totals and two lists, one of ListBean rows and one of RedPacketlistBean rows. As in the
 * other holders, accessors only store and return references, so both lists start out null and stay
 * shared with whoever set them. RedPacketlistBean alone implements Serializable, so its rows can
 * be serialized on their own, while DataBean, ListBean and BalanceModel cannot.
 */
package com.dorbero.yungoutime.model;

import java.io.Serializable;
import java.util.List;

public class BalanceModel {

    /**
     * A single object here rather than a list; null until setData runs, so getData().getList()
     * needs a null check first.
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

        /**
         * card_money and money are Strings while cartNumber and totalPric are ints, so an unset
         * money reads as null but an unset total reads as 0.
         */
        private String card_money;
        private int cartNumber;
        private String money;
        /**
         * An int, so it holds whole numbers only up to 2147483647; a value such as 12.5 has to be
         * rounded before setTotalPric, and larger sums overflow to negative.
         */
        private int totalPric;
        /**
         * Null until setList runs; setList keeps the caller's list, so changing it afterwards
         * changes what getList returns.
         */
        private List<ListBean> list;

        /**
         * Same rules as list: null until set and shared by reference; its element type is the only
         * Serializable one here.
         */
        private List<RedPacketlistBean> redPacketlist;

        public String getCard_money() {
            return card_money;
        }

        public int getCartNumber() {
            return cartNumber;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getMoney() {
            return money;
        }

        public List<RedPacketlistBean> getRedPacketlist() {
            return redPacketlist;
        }

        public int getTotalPric() {
            return totalPric;
        }

        public void setCard_money(String card_money) {
            this.card_money = card_money;
        }

        public void setCartNumber(int cartNumber) {
            this.cartNumber = cartNumber;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setRedPacketlist(List<RedPacketlistBean> redPacketlist) {
            this.redPacketlist = redPacketlist;
        }

        public void setTotalPric(int totalPric) {
            this.totalPric = totalPric;
        }

        /**
         * Serializable through the marker interface alone; with no serialVersionUID declared the
         * JVM derives one from the class shape, so adding or removing a field makes earlier
         * serialized bytes fail with InvalidClassException.
         */
        public static class RedPacketlistBean implements Serializable {
            /**
             * Typed Object, as is use_time; serializing a row works only if both hold null or
             * Serializable values, otherwise writeObject throws NotSerializableException.
             */
            private Object cover_img;
            private String end_time;
            /**
             * Amounts stored as text; compared as strings "100" sorts before "20", so numeric
             * comparisons between full_money and offset_money need parsing first.
             */
            private String full_money;
            private String get_time;
            private String id;
            private String intro;
            private String is_novice;
            /**
             * The only int in this row, defaulting to 0 when unset, while the similarly named
             * is_novice is a String that must be compared with equals.
             */
            private int is_pass;
            private String member_id;
            private String name;
            private String offset_money;
            private String red_packet_id;
            private String start_time;
            private String status;
            private Object use_time;

            public Object getCover_img() {
                return cover_img;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getFull_money() {
                return full_money;
            }

            public String getGet_time() {
                return get_time;
            }

            public String getId() {
                return id;
            }

            public String getIntro() {
                return intro;
            }

            public String getIs_novice() {
                return is_novice;
            }

            public int getIs_pass() {
                return is_pass;
            }

            public String getMember_id() {
                return member_id;
            }

            public String getName() {
                return name;
            }

            public String getOffset_money() {
                return offset_money;
            }

            public String getRed_packet_id() {
                return red_packet_id;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getStatus() {
                return status;
            }

            public Object getUse_time() {
                return use_time;
            }

            public void setCover_img(Object cover_img) {
                this.cover_img = cover_img;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setFull_money(String full_money) {
                this.full_money = full_money;
            }

            public void setGet_time(String get_time) {
                this.get_time = get_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setIs_novice(String is_novice) {
                this.is_novice = is_novice;
            }

            public void setIs_pass(int is_pass) {
                this.is_pass = is_pass;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOffset_money(String offset_money) {
                this.offset_money = offset_money;
            }

            public void setRed_packet_id(String red_packet_id) {
                this.red_packet_id = red_packet_id;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUse_time(Object use_time) {
                this.use_time = use_time;
            }
        }

        /**
         * Not Serializable, unlike RedPacketlistBean; count and surplus are ints defaulting to 0
         * and every other field except issue_id is a String.
         */
        public static class ListBean {
            private String buy_count;
            private String buy_issue;
            private int count;
            private String goods_id;
            private String goods_img;
            private String goods_subtitle;
            private String goods_title;
            /**
             * A price held as text, so formatting or totals need a parse and a null value throws
             * there.
             */
            private String goods_unit_price;
            private String id;
            /**
             * Typed Object, so any reference type may be stored; readers must check its runtime
             * type before casting.
             */
            private Object issue_id;
            private String person_time;
            /**
             * An int defaulting to 0, so an unset surplus cannot be told apart from an explicit 0.
             */
            private int surplus;

            public String getBuy_count() {
                return buy_count;
            }

            public String getBuy_issue() {
                return buy_issue;
            }

            public int getCount() {
                return count;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_subtitle() {
                return goods_subtitle;
            }

            public String getGoods_title() {
                return goods_title;
            }

            public String getGoods_unit_price() {
                return goods_unit_price;
            }

            public String getId() {
                return id;
            }

            public Object getIssue_id() {
                return issue_id;
            }

            public String getPerson_time() {
                return person_time;
            }

            public int getSurplus() {
                return surplus;
            }

            public void setBuy_count(String buy_count) {
                this.buy_count = buy_count;
            }

            public void setBuy_issue(String buy_issue) {
                this.buy_issue = buy_issue;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public void setGoods_subtitle(String goods_subtitle) {
                this.goods_subtitle = goods_subtitle;
            }

            public void setGoods_title(String goods_title) {
                this.goods_title = goods_title;
            }

            public void setGoods_unit_price(String goods_unit_price) {
                this.goods_unit_price = goods_unit_price;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIssue_id(Object issue_id) {
                this.issue_id = issue_id;
            }

            public void setPerson_time(String person_time) {
                this.person_time = person_time;
            }

            public void setSurplus(int surplus) {
                this.surplus = surplus;
            }
        }
    }
}
