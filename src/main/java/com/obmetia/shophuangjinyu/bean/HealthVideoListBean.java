/*
 * Holds the health video list. Each RegimenVideoBean carries an id, a title, a create time string,
 * a url, a cover picture string in video_pic and an int follow.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe: health videos
 */
public class HealthVideoListBean {

    public List<RegimenVideoBean> regimen_video;

    public List<RegimenVideoBean> getRegimen_video() {
        return regimen_video;
    }

    public void setRegimen_video(List<RegimenVideoBean> regimen_video) {
        this.regimen_video = regimen_video;
    }

    /**
     * Video entries use title where the RegimenBean types in HealthNewListBean and NewsDetailBean
     * use name. Code that handles both kinds must read different fields.
     */
    public static class RegimenVideoBean {

        public String create_time;
        /**
         * A bare int whose meaning this class does not fix; it stays 0 when never set.
         */
        public int follow;
        public int id;
        public String title;
        /**
         * url and video_pic are separate strings, so the video address and its cover image are set
         * and read independently.
         */
        public String url;
        public String video_pic;

        public String getCreate_time() {
            return create_time;
        }

        public int getFollow() {
            return follow;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getVideo_pic() {
            return video_pic;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVideo_pic(String video_pic) {
            this.video_pic = video_pic;
        }
    }
}
