/*
 * Pairs one cart goods entry with two independent selection flags and a quantity, keeping
 * selection and count beside the entry rather than inside it.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * goodsBean 的扩张类
 * 方便做选中
 */
public class BuyCartShowBean {

    public boolean isCheck;//是否是选中状态
    public ShopCartListBean.GoodsBean GoodsBean;
    public boolean isShopCheck;//商品在店铺是否选中
    public int goodsCount;//商品的数量；

    /**
     * All four values are stored as given; goodsCount is not checked against any range, so a zero
     * or negative count passes through.
     */
    public BuyCartShowBean(ShopCartListBean.GoodsBean goodsBean, boolean isCheck, boolean isShopCheck,int goodsCount) {
        this.GoodsBean = goodsBean;
        this.isCheck = isCheck;
        this.isShopCheck = isShopCheck;
        this.goodsCount = goodsCount;
    }

    public ShopCartListBean.GoodsBean getGoodsBean() {
        return GoodsBean;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isShopCheck() {
        return isShopCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * The parameter has the same name as the field, so the this. qualifier is what makes the
     * assignment reach the field.
     */
    public void setGoodsBean(ShopCartListBean.GoodsBean GoodsBean) {
        this.GoodsBean = GoodsBean;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setShopCheck(boolean shopCheck) {
        isShopCheck = shopCheck;
    }
}
