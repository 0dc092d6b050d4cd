/*
 * Grid entry with a title, a resource id and an optional url. The constructor sets only title and
 * resouceId, so url stays null until setUrl is called.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: entry of the mine page and share grids
 */
public class MineAboutBean {

    public int resouceId;
    public String title;
    public String url;

    public MineAboutBean(String title, int resouceId) {
        this.title = title;
        this.resouceId = resouceId;
    }

    public int getResouceId() {
        return resouceId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setResouceId(int resouceId) {
        this.resouceId = resouceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
