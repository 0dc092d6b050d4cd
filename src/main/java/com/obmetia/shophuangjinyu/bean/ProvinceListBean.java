/*
 * Holds the list of ProvinceBean entries, null until set, so callers check it before iterating.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe: provinces
 */
public class ProvinceListBean {

    public List<ProvinceBean> province;

    public List<ProvinceBean> getProvince() {
        return province;
    }

    public void setProvince(List<ProvinceBean> province) {
        this.province = province;
    }
}
