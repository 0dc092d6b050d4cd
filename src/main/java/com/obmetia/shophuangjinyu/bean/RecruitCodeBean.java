/*
 * Holds a picture's file name and url as two separate Strings; nothing here builds one from the
 * other.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: recruit code picture
 */
public class RecruitCodeBean {

    public String filename;
    public String url;

    public String getFilename() {
        return filename;
    }

    public String getUrl() {
        return url;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
