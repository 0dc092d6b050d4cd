/*
 * Describes one order in a list by holding a single OrderBean.DataBean goods row plus a goods
 * count and order-level values (status, number, time, amount, shipping codes, goods type, return
 * status) passed in apart from it. Nothing here checks that these values match the held row; the
 * constructor stores exactly what it is given.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: one order of the order list, shown by its first goods row
 */
public class OrderListShowBean {

    public String amount;
    /**
     * Named created_at and trade_no here, while OrderBean.DataBean uses create_time and orderno;
     * nothing here maps one name to the other.
     */
    public String created_at;
    public String express_code;
    public String express_no;
    /**
     * Held by reference, so a change to the row is seen through this object as well.
     */
    public OrderBean.DataBean goodsBean;
    public int goodsCount;
    public int order_goods_type;
    public int return_status;
    public int status;
    public String trade_no;

    /**
     * Positional arguments: two ints follow goodsBean, then five Strings, then two more ints, so
     * values of equal type can be swapped without a compile error; passing status where goodsCount
     * goes, for example, stores a status code as a count.
     */
    public OrderListShowBean(OrderBean.DataBean goodsBean, int goodsCount, int status, String trade_no, String created_at,
            String amount, String express_code, String express_no, int order_goods_type, int return_status) {
        this.goodsBean = goodsBean;
        this.goodsCount = goodsCount;
        this.status = status;
        this.trade_no = trade_no;
        this.created_at = created_at;
        this.amount = amount;
        this.express_code = express_code;
        this.express_no = express_no;
        this.order_goods_type = order_goods_type;
        this.return_status = return_status;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getExpress_code() {
        return express_code;
    }

    public String getExpress_no() {
        return express_no;
    }

    public OrderBean.DataBean getGoodsBean() {
        return goodsBean;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public int getOrder_goods_type() {
        return order_goods_type;
    }

    public int getReturn_status() {
        return return_status;
    }

    public int getStatus() {
        return status;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setExpress_code(String express_code) {
        this.express_code = express_code;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }

    public void setGoodsBean(OrderBean.DataBean goodsBean) {
        this.goodsBean = goodsBean;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setOrder_goods_type(int order_goods_type) {
        this.order_goods_type = order_goods_type;
    }

    public void setReturn_status(int return_status) {
        this.return_status = return_status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }
}
