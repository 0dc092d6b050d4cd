/*
 * Holds one health article in detail: a follow int at the top level and a nested RegimenBean with
 * content, name, create time and a picture list. follow sits outside the article, so reading it
 * needs no RegimenBean. Reading the article fields needs regimen to be non-null.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe: health article detail
 */
public class NewsDetailBean {

    public int follow;
    public RegimenBean regimen;

    public int getFollow() {
        return follow;
    }

    public RegimenBean getRegimen() {
        return regimen;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public void setRegimen(RegimenBean regimen) {
        this.regimen = regimen;
    }

    /**
     * Unlike HealthNewListBean.RegimenBean, this type has no id, so nothing in it ties the detail
     * back to a list item.
     */
    public static class RegimenBean {

        public String content;
        public String create_time;
        public String name;
        public List<String> pic;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getName() {
            return name;
        }

        public List<String> getPic() {
            return pic;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic(List<String> pic) {
            this.pic = pic;
        }
    }
}
