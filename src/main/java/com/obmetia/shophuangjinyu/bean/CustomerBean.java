/*
 * Holds two lists of VipdataBean user records, vip2data and vip3data, whose records have the same
 * shape. Each record is a flat set of public fields with matching getters and setters. Nothing is
 * derived or validated, so values keep whatever the data source supplied, and both lists are null
 * until set.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe:二级三级代理商
 */
public class CustomerBean {

    /**
     * Both lists use the same VipdataBean type, so a record can move between them without
     * conversion; null means no list was supplied, which is not the same as an empty list.
     */
    public List<VipdataBean> vip2data;
    public List<VipdataBean> vip3data;

    public List<VipdataBean> getVip2data() {
        return vip2data;
    }

    public List<VipdataBean> getVip3data() {
        return vip3data;
    }

    public void setVip2data(List<VipdataBean> vip2data) {
        this.vip2data = vip2data;
    }

    public void setVip3data(List<VipdataBean> vip3data) {
        this.vip3data = vip3data;
    }

    /**
     * Mixes number and text types for similar data: create_time is an int while exp_time is a
     * String, and balance and rebate_money are Strings, so any date or amount logic needs parsing.
     */
    public static class VipdataBean {

        public String age;
        public String avatar;
        /**
         * Held as text; converting it to a number can fail on malformed input, so success should
         * not be assumed.
         */
        public String balance;
        /**
         * check is an int, not a boolean; 0 is both its default and any 0 that was received.
         */
        public int check;
        public int child_id;
        /**
         * Stored as an int, unlike the String exp_time, so the two cannot be compared without
         * converting one of them.
         */
        public int create_time;
        public int draw_number;
        public String email;
        public String exp_time;
        public String from;
        /**
         * id, child_id, indirect_id and invite_id are separate ints; none is checked against
         * another, so any links between records rely on the values supplied.
         */
        public int id;
        public int indirect_id;
        public int invite_id;
        public String ip;
        /**
         * An integer flag kept as received; this class gives its values no meaning and offers no
         * boolean view of it.
         */
        public int is_mobilecheck;
        public String lastip;
        public String mobile;
        public String password;
        public String realname;
        /**
         * Text, like balance; parse it before any arithmetic.
         */
        public String rebate_money;
        public String salt;
        /**
         * sex, status and vip are raw ints; any mapping to labels happens outside this class.
         */
        public int sex;
        public int status;
        public String token;
        public String username;
        /**
         * Defaults to 0 when not set, which cannot be told apart from an explicit 0.
         */
        public int vip;

        /**
         * Getters return fields directly and setters overwrite them, so a public field and its
         * accessor always see the same value.
         */
        public String getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBalance() {
            return balance;
        }

        public int getCheck() {
            return check;
        }

        public int getChild_id() {
            return child_id;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getDraw_number() {
            return draw_number;
        }

        public String getEmail() {
            return email;
        }

        public String getExp_time() {
            return exp_time;
        }

        public String getFrom() {
            return from;
        }

        public int getId() {
            return id;
        }

        public int getIndirect_id() {
            return indirect_id;
        }

        public int getInvite_id() {
            return invite_id;
        }

        public String getIp() {
            return ip;
        }

        public int getIs_mobilecheck() {
            return is_mobilecheck;
        }

        public String getLastip() {
            return lastip;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPassword() {
            return password;
        }

        public String getRealname() {
            return realname;
        }

        public String getRebate_money() {
            return rebate_money;
        }

        public String getSalt() {
            return salt;
        }

        public int getSex() {
            return sex;
        }

        public int getStatus() {
            return status;
        }

        public String getToken() {
            return token;
        }

        public String getUsername() {
            return username;
        }

        public int getVip() {
            return vip;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setCheck(int check) {
            this.check = check;
        }

        public void setChild_id(int child_id) {
            this.child_id = child_id;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setDraw_number(int draw_number) {
            this.draw_number = draw_number;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setExp_time(String exp_time) {
            this.exp_time = exp_time;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIndirect_id(int indirect_id) {
            this.indirect_id = indirect_id;
        }

        public void setInvite_id(int invite_id) {
            this.invite_id = invite_id;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setIs_mobilecheck(int is_mobilecheck) {
            this.is_mobilecheck = is_mobilecheck;
        }

        public void setLastip(String lastip) {
            this.lastip = lastip;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setRebate_money(String rebate_money) {
            this.rebate_money = rebate_money;
        }

        public void setSalt(String salt) {
            this.salt = salt;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }
    }
}
