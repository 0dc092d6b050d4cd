/*
 * Carries a single file name in a public field, with a plain getter and setter.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: uploaded file name
 */
public class UploadFileBean {

    public String filename;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
