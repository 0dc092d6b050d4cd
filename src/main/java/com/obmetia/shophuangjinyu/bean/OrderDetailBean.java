/*
 * Holds a list of express entries and a list of order rows, where each row flattens an order, one
 * goods item and its delivery address into a single object. Inside this file the name OrderBean
 * means the nested class below, not the package's top-level OrderBean, because a member class
 * hides a same-package type of the same name; other classes reach it as OrderDetailBean.OrderBean.
 * Accessors only read and write the public fields.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe: order detail
 */
public class OrderDetailBean {

    /**
     * Typed by the DataBean nested in ExpressBean; this class reads none of its fields.
     */
    public List<ExpressBean.DataBean> express;
    /**
     * Resolves to the nested OrderDetailBean.OrderBean, so a list of the top-level OrderBean would
     * not type-check here. Null until set.
     */
    public List<OrderBean> order;

    public List<ExpressBean.DataBean> getExpress() {
        return express;
    }

    public List<OrderBean> getOrder() {
        return order;
    }

    public void setExpress(List<ExpressBean.DataBean> express) {
        this.express = express;
    }

    public void setOrder(List<OrderBean> order) {
        this.order = order;
    }

    /**
     * Wider than the top-level OrderBean.DataBean: besides the shared goods and order fields it
     * adds name, mobile, method, note and the address parts, and it has no return_status field.
     */
    public static class OrderBean {

        /**
         * The address comes as separate parts (province, city, district, area, address); nothing
         * here joins them, so a display must put them together itself.
         */
        public String address;
        /**
         * address_id is an int while the province, city, district and area ids are Strings, so
         * comparing province_id with ProvinceBean.province_id, an int, needs a conversion.
         */
        public int address_id;
        /**
         * amount, price and market_price are Strings; parse them before any arithmetic.
         */
        public String amount;
        public String area;
        public String area_id;
        /**
         * Quantity of this goods item; 0 when unset.
         */
        public int buynum;
        public String city;
        public String city_id;
        /**
         * A String, where NoticeBean keeps its create_time as an int.
         */
        public String create_time;
        public String district;
        public String district_id;
        /**
         * Shipping codes, null until set, as with every String field here.
         */
        public String express_code;
        public String express_no;
        public int goods_id;
        public String goods_name;
        /**
         * Row id, apart from goods_id and address_id; all three default to 0.
         */
        public int id;
        public String main_img;
        public String market_price;
        public String method;
        public String mobile;
        public String name;
        /**
         * Null when never set, so code that shows it must handle that case.
         */
        public String note;
        /**
         * Plain int code with no constants here; 0 is also the unset default.
         */
        public int order_goods_type;
        public String orderno;
        public String price;
        public String province;
        public String province_id;
        public String sku;
        /**
         * Plain int status; an unset value reads as 0 and cannot be told apart from a real 0.
         */
        public int status;

        public String getAddress() {
            return address;
        }

        public int getAddress_id() {
            return address_id;
        }

        public String getAmount() {
            return amount;
        }

        public String getArea() {
            return area;
        }

        public String getArea_id() {
            return area_id;
        }

        public int getBuynum() {
            return buynum;
        }

        public String getCity() {
            return city;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDistrict() {
            return district;
        }

        public String getDistrict_id() {
            return district_id;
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

        public String getMethod() {
            return method;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getNote() {
            return note;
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

        public String getProvince() {
            return province;
        }

        public String getProvince_id() {
            return province_id;
        }

        public String getSku() {
            return sku;
        }

        public int getStatus() {
            return status;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddress_id(int address_id) {
            this.address_id = address_id;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public void setBuynum(int buynum) {
            this.buynum = buynum;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setDistrict_id(String district_id) {
            this.district_id = district_id;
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

        public void setMethod(String method) {
            this.method = method;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNote(String note) {
            this.note = note;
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

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
