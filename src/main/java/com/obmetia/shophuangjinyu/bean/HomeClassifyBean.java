/*
 * The outer class has no fields. It only groups ListBean, an id and name pair, and SonBean, nested
 * inside ListBean with only a name.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: home categories
 */
public class HomeClassifyBean {

    public static class ListBean {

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

        /**
         * SonBean is a static nested class, so it needs no ListBean instance to exist, and
         * ListBean holds no list of SonBean.
         */
        public static class SonBean {

            public String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
