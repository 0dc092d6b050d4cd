/*
 * Holds the id of a created order, kept as a string rather than a number.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: created order
 */
public class CreateOrderBean {

    public String order_id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
