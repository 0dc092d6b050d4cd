/*
 * Order entry with a title, a resource id and a number, all set by the constructor in the order
 * title, resouceId, number. Because resouceId and number are both int, swapping them in a call
 * still compiles, so the argument order must be kept.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: order entry of the mine page
 */
public class MineOrderBean {

    public int number;
    public int resouceId;
    public String title;

    public MineOrderBean(String title, int resouceId, int number) {
        this.title = title;
        this.resouceId = resouceId;
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public int getResouceId() {
        return resouceId;
    }

    public String getTitle() {
        return title;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setResouceId(int resouceId) {
        this.resouceId = resouceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
