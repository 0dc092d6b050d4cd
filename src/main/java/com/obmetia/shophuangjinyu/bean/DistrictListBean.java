/*
 * Wraps a list of DistrictBean entries for one city; the list is null until set.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe: districts of a city
 */
public class DistrictListBean {

    public List<DistrictBean> district;

    public List<DistrictBean> getDistrict() {
        return district;
    }

    public void setDistrict(List<DistrictBean> district) {
        this.district = district;
    }
}
