/*
 * Holds what an order confirmation shows: one address, the goods being bought and the total price
 * as text. Each nested goods row carries name, image, quantity, unit price and sku text for one
 * item.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe: order confirmation
 */
public class OrderComfirmBean {

    /**
     * AddressBean is another type of this package; this class only keeps the reference.
     */
    public AddressBean address;
    public List<GoodsBean> goods;
    /**
     * Kept as a String like each row's price; nothing here checks that it equals the sum of price
     * times number.
     */
    public String total_price;

    public AddressBean getAddress() {
        return address;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public static class GoodsBean {

        public int goods_type;
        public String main_img;
        public String name;
        /**
         * Item count as an int, 0 when unset.
         */
        public int number;
        public String price;
        /**
         * Sku choice as free text; its format is not parsed here.
         */
        public String sku;

        public int getGoods_type() {
            return goods_type;
        }

        public String getMain_img() {
            return main_img;
        }

        public String getName() {
            return name;
        }

        public int getNumber() {
            return number;
        }

        public String getPrice() {
            return price;
        }

        public String getSku() {
            return sku;
        }

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }

        public void setMain_img(String main_img) {
            this.main_img = main_img;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }
    }
}
