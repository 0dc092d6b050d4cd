/*
 * Wraps a single AddressBean in the field address, which stays null until it is set.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe:地址详情
 */
public class AddressDetailBean {
    public AddressBean address;

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }
}
