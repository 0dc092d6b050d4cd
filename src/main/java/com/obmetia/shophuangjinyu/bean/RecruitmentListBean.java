/*
 * Holds a list of recruitment entries, each reduced to one background picture String.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe: recruitment pages
 */
public class RecruitmentListBean {

    /**
     * Null until set, and an entry's background_pic may be null too, so both levels need a check.
     */
    public List<RecruitmentBean> recruitment;

    public List<RecruitmentBean> getRecruitment() {
        return recruitment;
    }

    public void setRecruitment(List<RecruitmentBean> recruitment) {
        this.recruitment = recruitment;
    }

    public static class RecruitmentBean {

        public String background_pic;

        public String getBackground_pic() {
            return background_pic;
        }

        public void setBackground_pic(String background_pic) {
            this.background_pic = background_pic;
        }
    }
}
