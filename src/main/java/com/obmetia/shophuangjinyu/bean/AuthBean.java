package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: signed auth string for Alipay sign-in
 */
public class AuthBean {

    public String str;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
