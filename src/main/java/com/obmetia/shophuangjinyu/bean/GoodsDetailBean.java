/*
 * Detail payload for one goods item: the GoodsListBean.GoodsBean itself, plus a contact string and
 * an int follow value.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe:商品详情
 */
public class GoodsDetailBean {

    public String contact;
    /**
     * An int, not a boolean; this class gives its values no meaning.
     */
    public int follow;
    public GoodsListBean.GoodsBean goods;

    public String getContact() {
        return contact;
    }

    public int getFollow() {
        return follow;
    }

    public GoodsListBean.GoodsBean getGoods() {
        return goods;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public void setGoods(GoodsListBean.GoodsBean goods) {
        this.goods = goods;
    }
}
