package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: area level item
 */
public class AddressLevelItemBean {
}
