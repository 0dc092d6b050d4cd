/*
 * Holds a list of second-level categories, each only an id and a name.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe: second-level categories
 */
public class ChildCategoryBean {

    public List<CategoryBean> category;

    public List<CategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    /**
     * Distinct from ClassifyBean.CategoryBean, which also has an icon. Code that uses both must
     * qualify each through its outer class.
     */
    public static class CategoryBean {

        public int id;
        public String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
