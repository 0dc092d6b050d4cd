/*
 * Holds one province as an int id and a name; the id is an int here but a String in
 * OrderDetailBean.OrderBean.province_id, so matching the two needs a conversion.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: province
 */
public class ProvinceBean {

    public int province_id;
    public String province_name;

    public int getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }
}
