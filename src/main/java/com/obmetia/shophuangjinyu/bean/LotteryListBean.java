/*
 * Holds the lottery prizes as a list of AwardsBean, each with an id, a name, a picture string and
 * a type, plus one RuleBean whose content string is the rule text. The rule is a single object,
 * not a list, so it is null when absent and must be checked before content is read.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe: lottery prizes and rule
 */
public class LotteryListBean {

    public List<AwardsBean> awards;
    public RuleBean rule;

    public List<AwardsBean> getAwards() {
        return awards;
    }

    public RuleBean getRule() {
        return rule;
    }

    public void setAwards(List<AwardsBean> awards) {
        this.awards = awards;
    }

    public void setRule(RuleBean rule) {
        this.rule = rule;
    }

    /**
     * AwardsBean and LotteryItemBean both carry id, type, a label and an image string. AwardsBean
     * calls the last two name and pic, where the cell uses title and url, so copying one into the
     * other maps those fields by hand.
     */
    public static class AwardsBean {

        public int id;
        public String name;
        public String pic;
        public int type;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public int getType() {
            return type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class RuleBean {

        public String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
