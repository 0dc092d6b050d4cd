/*
 * Holds a list of RegimenBean entries, each one followed item with ids, a title, URLs, and picture
 * and resource lists. Values are stored as received behind plain accessors, and nothing is
 * computed.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe:收藏健康养生
 */
public class FollowHealthBean {

    /**
     * Null until set, so a missing list looks different to callers from an empty one.
     */
    public List<RegimenBean> regimen;

    public List<RegimenBean> getRegimen() {
        return regimen;
    }

    public void setRegimen(List<RegimenBean> regimen) {
        this.regimen = regimen;
    }

    public static class RegimenBean {

        public String create_time;
        /**
         * An int, so 0 is both the default and any 0 that was received.
         */
        public int follow;
        /**
         * id and regimen_id are separate ints, and this class does not relate them.
         */
        public int id;
        /**
         * pic and resource are lists that stay null when absent; callers should check before
         * indexing, since pic.get(0) on an empty list throws.
         */
        public List<String> pic;
        public int regimen_id;
        public String rel_url;
        public List<String> resource;
        public String title;
        /**
         * type is a raw int whose values this class does not interpret.
         */
        public int type;
        public int uid;
        /**
         * url and rel_url are independent Strings; neither is built from the other.
         */
        public String url;
        /**
         * Stored apart from the pic list; nothing here chooses one over the other.
         */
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

        public List<String> getPic() {
            return pic;
        }

        public int getRegimen_id() {
            return regimen_id;
        }

        public String getRel_url() {
            return rel_url;
        }

        public List<String> getResource() {
            return resource;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getUid() {
            return uid;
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

        public void setPic(List<String> pic) {
            this.pic = pic;
        }

        public void setRegimen_id(int regimen_id) {
            this.regimen_id = regimen_id;
        }

        public void setRel_url(String rel_url) {
            this.rel_url = rel_url;
        }

        public void setResource(List<String> resource) {
            this.resource = resource;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVideo_pic(String video_pic) {
            this.video_pic = video_pic;
        }

    }
}
