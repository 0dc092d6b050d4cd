/*
 * Wraps one goods row of an order confirmation with two mutable check flags; the row is held by
 * reference, so edits to it through this wrapper also change the object the caller passed in.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: goods row of the order confirmation list
 */
public class OrderShowBean {

    public OrderComfirmBean.GoodsBean goodsBean;
    /**
     * Only stored; nothing here links isCheck to isShopCheck.
     */
    public boolean isCheck;
    public boolean isShopCheck;

    public OrderShowBean(OrderComfirmBean.GoodsBean goodsBean, boolean isCheck, boolean isShopCheck) {
        this.goodsBean = goodsBean;
        this.isCheck = isCheck;
        this.isShopCheck = isShopCheck;
    }

    public OrderComfirmBean.GoodsBean getGoodsBean() {
        return goodsBean;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isShopCheck() {
        return isShopCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setGoodsBean(OrderComfirmBean.GoodsBean goodsBean) {
        this.goodsBean = goodsBean;
    }

    public void setShopCheck(boolean isShopCheck) {
        this.isShopCheck = isShopCheck;
    }
}
