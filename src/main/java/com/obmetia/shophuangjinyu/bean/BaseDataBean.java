/*
 * Carries a set of text values, a logo string and a loosely typed suggest_content, each readable
 * through a getter or directly as a public field. Nothing is computed: every getter returns its
 * field unchanged, and each field is null until assigned.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe：关于我们/服务协议等
 */
public class BaseDataBean {

    public String about_us;
    public String hzcontent;
    public String kefu_code;

    public String getKefu_code() {
        return kefu_code;
    }

    public void setKefu_code(String kefu_code) {
        this.kefu_code = kefu_code;
    }

    /**
     * The fields below are declared after the kefu_code accessors but behave the same way: public,
     * and null by default.
     */
    public String logo;
    /**
     * Typed as Object, so callers must check the runtime type before casting.
     */
    public Object suggest_content;
    public String user_agreement;
    public String user_policy;

    public String getAbout_us() {
        return about_us;
    }

    public String getHzcontent() {
        return hzcontent;
    }

    public String getLogo() {
        return logo;
    }

    public Object getSuggest_content() {
        return suggest_content;
    }

    public String getUser_agreement() {
        return user_agreement;
    }

    public String getUser_policy() {
        return user_policy;
    }

    public void setAbout_us(String about_us) {
        this.about_us = about_us;
    }

    public void setHzcontent(String hzcontent) {
        this.hzcontent = hzcontent;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setSuggest_content(Object suggest_content) {
        this.suggest_content = suggest_content;
    }

    public void setUser_agreement(String user_agreement) {
        this.user_agreement = user_agreement;
    }

    public void setUser_policy(String user_policy) {
        this.user_policy = user_policy;
    }
}
