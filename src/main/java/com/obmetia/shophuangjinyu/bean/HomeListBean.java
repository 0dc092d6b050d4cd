package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: home page
 */
public class HomeListBean {
}
