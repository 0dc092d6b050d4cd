package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: withdraw result
 */
public class WithdrawSuccessBean {
}
