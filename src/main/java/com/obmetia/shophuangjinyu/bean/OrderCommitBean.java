/*
 * Holds the order number of a submitted order as a single String that stays null until set.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: submitted order
 */
public class OrderCommitBean {

    public String orderno;

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }
}
