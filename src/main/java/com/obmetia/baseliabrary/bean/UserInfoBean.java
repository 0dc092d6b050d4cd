/*
 * Plain data holders: UserInfoBean carries one nested UserBean plus several String values, and the
 * static nested UserBean carries a set of int, String and Object values. Every field is public,
 * and each has a getter and setter that only read or assign it, so direct field access and the
 * accessors can be used interchangeably and neither path checks or converts anything. A fresh
 * instance has null in every reference field and 0 in every int field until something assigns
 * them.
 */
package com.obmetia.baseliabrary.bean;

public class UserInfoBean {

    /**
     * May be null, because nothing here creates a UserBean; callers must assign one before reading
     * its fields through getUser().
     */
    public UserBean user;
    /**
     * Kept as String, so any numeric parsing, and what happens on malformed or null text, is up to
     * the code that reads it; the same holds for the next two fields.
     */
    public String total_money;
    public String vip_price;
    public String tyvip_price;
    public String wechat;
    public String contact;

    public UserBean getUser() {
        return user;
    }

    /**
     * Stores the reference as given, so later changes made through that UserBean are visible here
     * too; null is accepted.
     */
    public void setUser(UserBean user) {
        this.user = user;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public String getTyvip_price() {
        return tyvip_price;
    }

    public void setTyvip_price(String tyvip_price) {
        this.tyvip_price = tyvip_price;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    /**
     * Static nested, so it can be built and filled on its own without an enclosing UserInfoBean
     * instance.
     */
    public static class UserBean {

        public int id;
        public String username;
        public int sex;
        public String mobile;
        public String email;
        public String avatar;
        public String realname;
        /**
         * Declared as Object, like lastip, ip, salt and from, so whatever value is assigned keeps
         * its runtime type; readers must check and cast it themselves.
         */
        public Object age;
        /**
         * Int fields such as this one read 0 when never assigned, which cannot be told apart from
         * an explicit 0.
         */
        public int vip;
        public int tyvip;
        /**
         * Plain int, so values beyond the int range cannot be held here; the same applies to
         * create_time.
         */
        public int exp_time;
        /**
         * String-typed, unlike the int fields around it, so it stays as unparsed text.
         */
        public String balance;
        public Object lastip;
        public int check;
        public int create_time;
        public Object ip;
        public Object salt;
        public Object from;
        public String token;
        public int is_mobilecheck;
        public int draw_number;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public Object getAge() {
            return age;
        }

        /**
         * Accepts any object, including null, without checking its type.
         */
        public void setAge(Object age) {
            this.age = age;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public int getTyvip() {
            return tyvip;
        }

        public void setTyvip(int tyvip) {
            this.tyvip = tyvip;
        }

        public int getExp_time() {
            return exp_time;
        }

        public void setExp_time(int exp_time) {
            this.exp_time = exp_time;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public Object getLastip() {
            return lastip;
        }

        public void setLastip(Object lastip) {
            this.lastip = lastip;
        }

        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public Object getIp() {
            return ip;
        }

        public void setIp(Object ip) {
            this.ip = ip;
        }

        public Object getSalt() {
            return salt;
        }

        public void setSalt(Object salt) {
            this.salt = salt;
        }

        public Object getFrom() {
            return from;
        }

        public void setFrom(Object from) {
            this.from = from;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getIs_mobilecheck() {
            return is_mobilecheck;
        }

        public void setIs_mobilecheck(int is_mobilecheck) {
            this.is_mobilecheck = is_mobilecheck;
        }

        public int getDraw_number() {
            return draw_number;
        }

        public void setDraw_number(int draw_number) {
            this.draw_number = draw_number;
        }
    }
}
