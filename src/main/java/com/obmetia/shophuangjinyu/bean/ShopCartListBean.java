/*
 * Holds the cart's goods rows, each with its own id and goods id, name, image, market price as
 * text, quantity, goods type and sku text.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe: cart goods
 */
public class ShopCartListBean {

    /**
     * Null until set; check it before iterating.
     */
    public List<GoodsBean> goods;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public static class GoodsBean {

        /**
         * goods_id and id are separate ints; both read 0 when unset, so a 0 cannot tell an unset
         * id from a real one.
         */
        public int goods_id;
        public int goods_type;
        public int id;
        public String main_img;
        /**
         * The only price field in a row, and a String; any total must parse it and multiply by
         * number.
         */
        public String market_price;
        public String name;
        public int number;
        /**
         * Named skus, not sku as in the order beans, and kept as unparsed text.
         */
        public String skus;

        public int getGoods_id() {
            return goods_id;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public int getId() {
            return id;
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

        public int getNumber() {
            return number;
        }

        public String getSkus() {
            return skus;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }

        public void setId(int id) {
            this.id = id;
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

        public void setNumber(int number) {
            this.number = number;
        }

        public void setSkus(String skus) {
            this.skus = skus;
        }
    }
}
