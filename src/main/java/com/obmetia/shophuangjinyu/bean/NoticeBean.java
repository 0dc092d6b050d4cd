/*
 * Holds a list of notices, each with text content, a name and a creation time, and only stores
 * what is set on it, with no checks.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe: home notices
 */
public class NoticeBean {

    /**
     * Null until set, as Java leaves object fields, so callers must check it before iterating.
     */
    public List<NoticeDetailBean> notice;

    public List<NoticeDetailBean> getNotice() {
        return notice;
    }

    public void setNotice(List<NoticeDetailBean> notice) {
        this.notice = notice;
    }

    public static class NoticeDetailBean {

        public String content;
        /**
         * An int here, unlike the String create_time of the order beans.
         */
        public int create_time;
        public String name;

        public String getContent() {
            return content;
        }

        public int getCreate_time() {
            return create_time;
        }

        public String getName() {
            return name;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
