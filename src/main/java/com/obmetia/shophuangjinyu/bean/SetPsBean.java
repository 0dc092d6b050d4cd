/*
 * Holds a single token String, null until set.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: sign-in token
 */
public class SetPsBean {

    public String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
