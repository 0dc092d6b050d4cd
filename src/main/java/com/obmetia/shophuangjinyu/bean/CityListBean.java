/*
 * Wraps the list of CityBean entries for one province; the list is null until set.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe: cities of a province
 */
public class CityListBean {

    public List<CityBean> city;

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }
}
