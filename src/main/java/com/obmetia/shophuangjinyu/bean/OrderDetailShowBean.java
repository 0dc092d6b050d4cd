/*
 * Wraps one OrderDetailBean.OrderBean row with two check flags and a set of order-level values
 * (goods count, amount, time, order number, method, note) passed in apart from the row, so a list
 * row can show them without reading the wrapped bean. The row is stored by reference, so later
 * changes to it are seen through this object.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: goods row or footer of the order detail list
 */
public class OrderDetailShowBean {

    public String amount;
    public String create_time;
    /**
     * Stored exactly as passed; the constructor does not check for null.
     */
    public OrderDetailBean.OrderBean goodsBean;
    public int goodsCount;
    public boolean isCheck;
    public boolean isShopCheck;
    public String method;
    public String note;
    public String orderno;

    /**
     * Five String arguments follow goodsCount in the order amount, create_time, orderno, method,
     * note; swapping any two still compiles but files the values under the wrong fields.
     */
    public OrderDetailShowBean(OrderDetailBean.OrderBean goodsBean, boolean isCheck, boolean isShopCheck, int goodsCount,
            String amount, String create_time, String orderno, String method, String note) {
        this.goodsBean = goodsBean;
        this.isCheck = isCheck;
        this.isShopCheck = isShopCheck;
        this.goodsCount = goodsCount;
        this.amount = amount;
        this.create_time = create_time;
        this.orderno = orderno;
        this.method = method;
        this.note = note;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreate_time() {
        return create_time;
    }

    public OrderDetailBean.OrderBean getGoodsBean() {
        return goodsBean;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public String getMethod() {
        return method;
    }

    public String getNote() {
        return note;
    }

    public String getOrderno() {
        return orderno;
    }

    /**
     * Named like the field isCheck; Java keeps fields and methods apart, so the names do not
     * clash.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public boolean isShopCheck() {
        return isShopCheck;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setGoodsBean(OrderDetailBean.OrderBean goodsBean) {
        this.goodsBean = goodsBean;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setShopCheck(boolean isShopCheck) {
        this.isShopCheck = isShopCheck;
    }
}
