/*
 * Area tag with an id, a title and a selection flag that starts false.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: area tag in the area picker
 */
public class ChildTagBean {

    public int id;
    public boolean isSelect;
    public String title;

    public ChildTagBean(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns this, so a tag can be built and marked in one expression, e.g. new ChildTagBean(1,
     * title).setSelect(true).
     */
    public ChildTagBean setSelect(boolean isSelect) {
        this.isSelect = isSelect;
        return this;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
