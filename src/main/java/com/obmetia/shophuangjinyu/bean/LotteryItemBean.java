/*
 * One lottery grid cell: id, image url, title, remaining times, a type int and a selection flag.
 * The constructor sets every field except isSelect, which starts false.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: one cell of the lottery grid
 */
public class LotteryItemBean {

    public int id;
    public boolean isSelect;
    /**
     * Set by the constructor and changed only through setLeaveTimes, which takes any int without a
     * range check.
     */
    public int leaveTimes;
    public String title;
    public int type;
    public String url;

    public LotteryItemBean(int id, String url, String title, int leaveTimes, int type) {
        this.id = id;
        this.url = url;
        this.title = title;
        this.leaveTimes = leaveTimes;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public int getLeaveTimes() {
        return leaveTimes;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLeaveTimes(int leaveTimes) {
        this.leaveTimes = leaveTimes;
    }

    /**
     * Unlike ChildTagBean.setSelect, this returns void, so it cannot be chained.
     */
    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
