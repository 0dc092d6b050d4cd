package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: order info
 */
public class OrderInfoBean {
}
