package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: child row of a chapter, holding one data item
 */
public class ChapterChildBean<T> extends BaseInfo {

    public T bean;
    public String title;

    public ChapterChildBean(T bean) {
        this.bean = bean;
    }

    public T getBean() {
        return bean;
    }

    public String getTitle() {
        return title;
    }

    public void setBean(T bean) {
        this.bean = bean;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
