/*
 * Holds the home banner list; each nested BannerDetailBean pairs an icon string with a url.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe: home banners
 */
public class BannerBean {

    public List<BannerDetailBean> banner;

    public List<BannerDetailBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerDetailBean> banner) {
        this.banner = banner;
    }

    /**
     * Shares its simple name with the top-level BannerDetailBean in this package, which holds
     * content and image instead. Inside BannerBean, the unqualified name means this nested class.
     */
    public static class BannerDetailBean {

        public String icon;
        public String url;

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
