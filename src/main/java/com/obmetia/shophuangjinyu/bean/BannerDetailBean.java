/*
 * Holds a banner's content and image strings. It is a separate type from
 * BannerBean.BannerDetailBean, which carries icon and url.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: banner detail
 */
public class BannerDetailBean {

    public String content;
    public String image;

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
