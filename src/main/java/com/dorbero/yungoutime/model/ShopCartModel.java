/*
 * Holds a status flag, an info string and a data block with a count, a float total and a list of
 * line entries. Each entry nests an optional GoodsClassfiy object. Values are stored exactly as
 * set, with no check that the count, total or list agree with each other, so callers should not
 * assume cartNumber equals list size or that totalPric is the sum of the lines.
 */
package com.dorbero.yungoutime.model;

import java.util.List;

public class ShopCartModel {

    /**
     * Null until setData runs. Check it before reading the count, total or list.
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
         * An int, so it reads 0 when never set, the same as a real empty count.
         */
        private int cartNumber;
        /**
         * Null until setList runs, and kept by reference with no copy.
         */
        private List<ListBean> list;
        /**
         * A float holds about seven significant digits. For example, 123456.78 is stored as
         * 123456.78125, so format with fixed decimals before showing it, and avoid == on totals.
         */
        private float totalPric;

        public int getCartNumber() {
            return cartNumber;
        }

        public List<ListBean> getList() {
            return list;
        }

        public float getTotalPric() {
            return totalPric;
        }

        public void setCartNumber(int cartNumber) {
            this.cartNumber = cartNumber;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setTotalPric(float totalPric) {
            this.totalPric = totalPric;
        }

        /**
         * Static nested line entry. Nine fields are strings, surplus is an int and goodsClassfiy
         * is an object. Quantities and prices held as strings, such as buy_count and
         * goods_unit_price, must be parsed before any line total is computed.
         */
        public static class ListBean {

            /**
             * Text, not a number. Multiplying it by goods_unit_price needs both parsed, for
             * example "3" and "1.50" giving 4.5.
             */
            private String buy_count;
            private String buy_issue;
            private String goods_id;
            private String goods_img;
            private String goods_title;
            private String goods_unit_price;
            /**
             * Null until setGoodsClassfiy runs, so check it before reading its color, name or
             * is_show.
             */
            private GoodsClassfiy goodsClassfiy;
            private String id;
            private String issue_id;
            private String person_time;
            /**
             * An int that defaults to 0 when absent, so a missing value cannot be told apart from
             * a real zero.
             */
            private int surplus;

            public String getBuy_count() {
                return buy_count;
            }

            public String getBuy_issue() {
                return buy_issue;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_title() {
                return goods_title;
            }

            public String getGoods_unit_price() {
                return goods_unit_price;
            }

            public GoodsClassfiy getGoodsClassfiy() {
                return goodsClassfiy;
            }

            public String getId() {
                return id;
            }

            public String getIssue_id() {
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

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public void setGoods_title(String goods_title) {
                this.goods_title = goods_title;
            }

            public void setGoods_unit_price(String goods_unit_price) {
                this.goods_unit_price = goods_unit_price;
            }

            public void setGoodsClassfiy(GoodsClassfiy goodsClassfiy) {
                this.goodsClassfiy = goodsClassfiy;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIssue_id(String issue_id) {
                this.issue_id = issue_id;
            }

            public void setPerson_time(String person_time) {
                this.person_time = person_time;
            }

            public void setSurplus(int surplus) {
                this.surplus = surplus;
            }

            /**
             * Static nested class with two strings and an int. is_show is a number rather than a
             * boolean, so readers compare it numerically, and it reads 0 when never set.
             */
            public static class GoodsClassfiy {

                private String color;
                private int is_show;
                private String name;

                public String getColor() {
                    return color;
                }

                public int getIs_show() {
                    return is_show;
                }

                public String getName() {
                    return name;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public void setIs_show(int is_show) {
                    this.is_show = is_show;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
