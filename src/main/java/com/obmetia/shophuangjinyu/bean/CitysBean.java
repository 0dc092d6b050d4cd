/*
 * Three levels: a list of provinces, each holding a list of Citys, each city with only a name. A
 * province entry carries no name or id of its own, so a city can be tied to its province only by
 * position in the list.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe: cities read from assets/citys.json
 */
public class CitysBean {

    public List<ProvincesBean> provinces;

    public List<ProvincesBean> getProvinces() {
        return provinces;
    }

    public void setProvinces(List<ProvincesBean> provinces) {
        this.provinces = provinces;
    }

    public static class ProvincesBean {

        public List<Citys> citys;

        public List<Citys> getCitys() {
            return citys;
        }

        public void setCitys(List<Citys> citys) {
            this.citys = citys;
        }

        public static class Citys {

            public String citysName;

            public String getCitysName() {
                return citysName;
            }

            public void setCitysName(String citysName) {
                this.citysName = citysName;
            }
        }
    }
}
