/*
 * Holds a list of goods rows, each carrying the number, status and amount of the order it belongs
 * to next to one goods item's name, image, quantity, prices, sku text and shipping codes. Every
 * accessor reads or writes its public field directly, so a field and its getter never disagree. No
 * totals or conversions are done here.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe: order with its goods rows
 */
public class OrderBean {

    /**
     * Stays null when never set, so a missing list and an empty list are different cases for a
     * caller.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One flat goods row: its order-level fields (orderno, status, amount, create_time) sit beside
     * the goods fields in the same object, with no nesting.
     */
    public static class DataBean {

        /**
         * Money values (amount, price, market_price) are Strings, so any sum or comparison must
         * parse them first; nothing here validates their format.
         */
        public String amount;
        /**
         * Quantity as an int, 0 when never set.
         */
        public int buynum;
        public String create_time;
        public String express_code;
        public String express_no;
        public int goods_id;
        public String goods_name;
        /**
         * Row id, separate from goods_id; both default to 0 when unset.
         */
        public int id;
        public String main_img;
        public String market_price;
        public int order_goods_type;
        public String orderno;
        public String price;
        public int return_status;
        public String sku;
        /**
         * A plain int code with no named constants here; 0 is also the unset default, so an unset
         * status cannot be told apart from a status of 0.
         */
        public int status;

        public String getAmount() {
            return amount;
        }

        public int getBuynum() {
            return buynum;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getExpress_code() {
            return express_code;
        }

        public String getExpress_no() {
            return express_no;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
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

        public int getOrder_goods_type() {
            return order_goods_type;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getPrice() {
            return price;
        }

        public int getReturn_status() {
            return return_status;
        }

        public String getSku() {
            return sku;
        }

        public int getStatus() {
            return status;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBuynum(int buynum) {
            this.buynum = buynum;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setExpress_code(String express_code) {
            this.express_code = express_code;
        }

        public void setExpress_no(String express_no) {
            this.express_no = express_no;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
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

        public void setOrder_goods_type(int order_goods_type) {
            this.order_goods_type = order_goods_type;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setReturn_status(int return_status) {
            this.return_status = return_status;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
