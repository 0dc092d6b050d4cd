/*
 * Holds one page's text two levels deep, read as getContent().getContent(); that chain throws a
 * NullPointerException when the outer ContentBean was never set.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: single page
 */
public class SinglePageBean {

    public ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        public String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
