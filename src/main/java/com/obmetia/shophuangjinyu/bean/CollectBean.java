package com.obmetia.shophuangjinyu.bean;

/**
 * Describe:购物收藏状态
 */
public class CollectBean {
}
