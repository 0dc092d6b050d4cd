/*
 * City entry with an int id and a name. It is a separate type from JsonBean.CityBean, which holds
 * a list of area names.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: city
 */
public class CityBean {

    public int city_id;
    public String city_name;

    public int getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }
}
