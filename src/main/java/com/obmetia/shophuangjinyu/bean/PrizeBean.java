/*
 * Holds a list of prize entries, each with a name, picture, type, creation time, a used flag and
 * an id.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe: my prizes
 */
public class PrizeBean {

    /**
     * Null until set; check it before iterating.
     */
    public List<AwardsBean> awards;

    public List<AwardsBean> getAwards() {
        return awards;
    }

    public void setAwards(List<AwardsBean> awards) {
        this.awards = awards;
    }

    public static class AwardsBean {

        public String create_time;
        /**
         * A String here, while most other ids in these beans are ints.
         */
        public String id;
        /**
         * An int rather than a boolean, so any value is possible; 0 is also what an unset field
         * reads.
         */
        public int is_used;
        public String name;
        public String pic;
        /**
         * Plain int code with no constants here.
         */
        public int type;

        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public int getIs_used() {
            return is_used;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public int getType() {
            return type;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_used(int is_used) {
            this.is_used = is_used;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
