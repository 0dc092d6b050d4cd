/*
 * Province entry with a name and a list of nested CityBean, each city a name and a list of area
 * name strings. It implements IPickerViewData, so a picker shows the text from getPickerViewText,
 * which is the province name.
 */
package com.obmetia.shophuangjinyu.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Describe: province read from assets/province.json, with its cities and areas
 */
public class JsonBean implements IPickerViewData {

    public List<CityBean> city;
    public String name;

    /**
     * The getter and setter are named for cityList while the field is city, so code that reads the
     * field directly must use city.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    public String getName() {
        return name;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {

        public List<String> area;
        public String name;

        public List<String> getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
