/*
 * Holds the health article list; each RegimenBean has an id, a name, a create time string and a
 * list of picture strings.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe: health articles
 */
public class HealthNewListBean {

    public List<RegimenBean> regimen;

    public List<RegimenBean> getRegimen() {
        return regimen;
    }

    public void setRegimen(List<RegimenBean> regimen) {
        this.regimen = regimen;
    }

    /**
     * Shares its simple name with NewsDetailBean.RegimenBean, which adds content and has no id.
     * The two are separate types, so an item here cannot be passed where the detail type is
     * expected.
     */
    public static class RegimenBean {

        public String create_time;
        public int id;
        public String name;
        public List<String> pic;

        public String getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<String> getPic() {
            return pic;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic(List<String> pic) {
            this.pic = pic;
        }
    }
}
