/*
 * One district entry: its id, its name, the city_id it belongs to and a sort value, with plain
 * getters and setters.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe:当地配送例表
 */
public class DistrictBean {

    public int city_id;
    public int district_id;
    public String district_name;
    /**
     * Only stored here; any ordering by sort must be done by the code that holds the list, and an
     * unset value reads as 0.
     */
    public int sort;

    public int getCity_id() {
        return city_id;
    }

    public int getDistrict_id() {
        return district_id;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public int getSort() {
        return sort;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setDistrict_id(int district_id) {
        this.district_id = district_id;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
