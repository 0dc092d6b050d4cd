package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: news list
 */
public class ShopsListBean {
}
