/*
 * Holds two Strings for an upload, a token and an auth_url, with no checks; both are null until
 * set.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: upload token
 */
public class QNTokenBean {

    public String auth_url;
    public String token;

    public String getAuth_url() {
        return auth_url;
    }

    public String getToken() {
        return token;
    }

    public void setAuth_url(String auth_url) {
        this.auth_url = auth_url;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
