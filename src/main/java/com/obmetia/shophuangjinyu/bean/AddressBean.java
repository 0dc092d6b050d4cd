/*
 * Holds one shipping address: contact name and mobile, a detail line, and province, city and
 * district, each as both a name and an int id. It also has a default flag and a list of express
 * trace entries. It implements Serializable, and the element type of express,
 * ExpressBean.DataBean, is Serializable too. Java serialization needs this for every object the
 * bean reaches.
 */
package com.obmetia.shophuangjinyu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Describe: shipping address
 */
public class AddressBean implements Serializable {

    public String address;
    public String area;
    /**
     * The ids are plain int, so any id that is never set reads as 0.
     */
    public int area_id;
    public String city;
    public int city_id;
    /**
     * default is a Java keyword, so the field takes another name. Gson's SerializedName maps the
     * JSON key default onto it; without the annotation the value would stay 0.
     */
    @SerializedName("default")
    public int defaultX;
    public String district;
    public int district_id;
    /**
     * The elements must stay Serializable; otherwise writing this bean with Java serialization
     * throws NotSerializableException.
     */
    public List<ExpressBean.DataBean> express;
    public int id;
    public String mobile;
    public String name;
    public String province;
    public int province_id;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public int getArea_id() {
        return area_id;
    }

    public String getCity() {
        return city;
    }

    public int getCity_id() {
        return city_id;
    }

    public int getDefaultX() {
        return defaultX;
    }

    public String getDistrict() {
        return district;
    }

    public int getDistrict_id() {
        return district_id;
    }

    public List<ExpressBean.DataBean> getExpress() {
        return express;
    }

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setDefaultX(int defaultX) {
        this.defaultX = defaultX;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrict_id(int district_id) {
        this.district_id = district_id;
    }

    public void setExpress(List<ExpressBean.DataBean> express) {
        this.express = express;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }
}
