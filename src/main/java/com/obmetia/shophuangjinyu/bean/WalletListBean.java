/*
 * Plain data holder for a paged list of records: a total count, the highest page number and the
 * entries themselves, all in public fields that also have getters and setters, with snake_case
 * names kept as they stand.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

public class WalletListBean {

    public int count;
    public int max_page;
    public List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getMax_page() {
        return max_page;
    }

    public void setMax_page(int max_page) {
        this.max_page = max_page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry: an int id plus money, act_name and created_at, all three kept as strings.
     */
    public static class ListBean {

        public int id;
        /**
         * Kept as a String, so any arithmetic needs parsing first.
         */
        public String money;
        public String act_name;
        public String created_at;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getAct_name() {
            return act_name;
        }

        public void setAct_name(String act_name) {
            this.act_name = act_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
