package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: order counts
 */
public class OrderNumBean {
}
