package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: learn coin price
 */
public class LearnCoinPriceBean {
}
