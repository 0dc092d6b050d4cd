/*
 * Holds the goods category list; each category is an id, a name and an icon string.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe: goods categories
 */
public class ClassifyBean {

    public List<CategoryBean> category;

    public List<CategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    /**
     * Shares its simple name with ChildCategoryBean.CategoryBean, which has no icon. The two are
     * unrelated types, so a list of one cannot be assigned to a list of the other.
     */
    public static class CategoryBean {

        public String icon;
        public int id;
        public String name;

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
