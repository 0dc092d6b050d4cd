/*
 * Holds AddressLevelItemBean entries in items, which stays null until setItems or a direct write
 * to the field fills it.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe：地址级联
 */
public class AddressLevelBean {

    public List<AddressLevelItemBean> items;

    public List<AddressLevelItemBean> getItems() {
        return items;
    }

    public void setItems(List<AddressLevelItemBean> items) {
        this.items = items;
    }
}
