/*
 * Holds a list of goods. Each GoodsBean carries id, name, content, a type int, stock, a main image
 * plus an image list, price and market price as strings, and a list of spec groups. Each group in
 * skus_format has a name and a list of ChildBean options, and each option is only a name. For
 * example, a group named colour could have the options red and blue. All lists are null until set,
 * so a caller must check them for null before iterating.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe: goods list
 */
public class GoodsListBean {

    public List<GoodsBean> goods_list;

    public List<GoodsBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsBean> goods_list) {
        this.goods_list = goods_list;
    }

    public static class GoodsBean {

        public String content;
        /**
         * goods_type is a bare int; no meaning for its values is fixed in this class.
         */
        public int goods_type;
        public int id;
        public List<String> imgs;
        public String main_img;
        /**
         * Prices are strings, so comparing or adding them needs parsing first, and a non-numeric
         * text makes that parse fail.
         */
        public String market_price;
        public String name;
        public String price;
        public List<SkusFormatBean> skus_format;
        /**
         * stock is an int and stays 0 when it is never set.
         */
        public int stock;

        public String getContent() {
            return content;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public int getId() {
            return id;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getMain_img() {
            return main_img;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public List<SkusFormatBean> getSkus_format() {
            return skus_format;
        }

        public int getStock() {
            return stock;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public void setMain_img(String main_img) {
            this.main_img = main_img;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSkus_format(List<SkusFormatBean> skus_format) {
            this.skus_format = skus_format;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        /**
         * One spec group: name is the group title and child holds its options. No selection state
         * is kept here.
         */
        public static class SkusFormatBean {

            public List<ChildBean> child;
            public String name;

            public List<ChildBean> getChild() {
                return child;
            }

            public String getName() {
                return name;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            public void setName(String name) {
                this.name = name;
            }

            public static class ChildBean {

                public String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
