/*
 * Holds the manual page address as a single string, null until set.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: manual page address
 */
public class ManualBean {

    public String manual;

    public String getManual() {
        return manual;
    }

    public void setManual(String manual) {
        this.manual = manual;
    }
}
