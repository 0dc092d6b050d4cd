/*
 * Holds GoodsListBean.GoodsBean entries in goods, reusing the goods type from GoodsListBean; the
 * list is null until set.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe:商品收藏
 */
public class FollowgoodsBean {


    public List<GoodsListBean.GoodsBean> goods;

    public List<GoodsListBean.GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsListBean.GoodsBean> goods) {
        this.goods = goods;
    }
}
