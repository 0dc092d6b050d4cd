/*
 * A two-level category list: each RegimenTitleBean has an id, a name, a pid and an is_video flag,
 * plus a child list of ChildBean entries with the same fields. Values are kept as received, and
 * the class builds no tree itself, so any linking through pid is left to the caller.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe:健康分类
 */
public class HealthClassifyBean {

    public List<RegimenTitleBean> regimen_title;

    public List<RegimenTitleBean> getRegimen_title() {
        return regimen_title;
    }

    public void setRegimen_title(List<RegimenTitleBean> regimen_title) {
        this.regimen_title = regimen_title;
    }

    public static class RegimenTitleBean {

        /**
         * Typed String here but Object in ChildBean, so the same name carries different types at
         * the two levels.
         */
        public String create_tme;
        public int id;
        /**
         * is_video is an int flag; 0 is both its default and any 0 that was received.
         */
        public int is_video;
        public String name;
        /**
         * pid is only stored; nothing checks that a ChildBean's pid equals its parent's id.
         */
        public int pid;

        /**
         * Declared after the other fields but set the same way; null when no children were
         * supplied.
         */
        public List<ChildBean> child;

        public List<ChildBean> getChild() {
            return child;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        public String getCreate_tme() {
            return create_tme;
        }

        public int getId() {
            return id;
        }

        public int getIs_video() {
            return is_video;
        }

        public String getName() {
            return name;
        }

        public int getPid() {
            return pid;
        }

        public void setCreate_tme(String create_tme) {
            this.create_tme = create_tme;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_video(int is_video) {
            this.is_video = is_video;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        /**
         * Has the same fields as its parent minus the child list, so nesting stops at two levels.
         */
        public static class ChildBean {

            /**
             * Typed as Object, so reading it needs a runtime type check before casting.
             */
            public Object create_tme;
            public int id;
            public int is_video;
            public String name;
            public int pid;

            public Object getCreate_tme() {
                return create_tme;
            }

            public int getId() {
                return id;
            }

            public int getIs_video() {
                return is_video;
            }

            public String getName() {
                return name;
            }

            public int getPid() {
                return pid;
            }

            public void setCreate_tme(Object create_tme) {
                this.create_tme = create_tme;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIs_video(int is_video) {
                this.is_video = is_video;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }
        }
    }
}
