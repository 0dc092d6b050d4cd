/*
 * Result of a draw: a numeric award_id and an award_record_id kept as text.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe:抽中大奖
 */
public class DrawBean {

    public int award_id;
    /**
     * A String, unlike award_id, so it may be null when unset.
     */
    public String award_record_id;

    public int getAward_id() {
        return award_id;
    }

    public String getAward_record_id() {
        return award_record_id;
    }

    public void setAward_id(int award_id) {
        this.award_id = award_id;
    }

    public void setAward_record_id(String award_record_id) {
        this.award_record_id = award_record_id;
    }
}
