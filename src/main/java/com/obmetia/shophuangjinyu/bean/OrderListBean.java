/*
 * Holds a list of orders typed by the package's top-level OrderBean, null until set.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe: order list
 */
public class OrderListBean {

    public List<OrderBean> order;

    public List<OrderBean> getOrder() {
        return order;
    }

    public void setOrder(List<OrderBean> order) {
        this.order = order;
    }
}
