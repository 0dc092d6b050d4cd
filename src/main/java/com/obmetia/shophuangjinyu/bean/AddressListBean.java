/*
 * Wraps a list of AddressBean entries; the list is null until set.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe: address list
 */
public class AddressListBean {

    public List<AddressBean> address;

    public List<AddressBean> getAddress() {
        return address;
    }

    public void setAddress(List<AddressBean> address) {
        this.address = address;
    }
}
