// Stand-in for the shop server's account endpoints (captcha, sign-up, log-in, passwords, profile,
// uploads, invited customers, the recruit poster and its shares), part of the local replacement
// server in ShopServer.
package stubs.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import static stubs.server.ShopServer.refuse;
import static stubs.server.Store.map;
import static stubs.server.Store.money;

/** Accounts: captcha, registration, login, passwords, profile, upload, invited customers. */
final class AccountRoutes {
    /** A captcha is good for ten minutes and for one use. */
    private static final long CAPTCHA_SECONDS = 600;

    private final Store st;

    AccountRoutes(Store st) {
        this.st = st;
    }

    void register(Map<String, ShopServer.Handler> routes) {
        routes.put("GET captcha", this::captcha);
        routes.put("POST registerv2", this::registerV2);
        routes.put("POST register", this::registerAndLogin);
        routes.put("POST login", this::login);
        routes.put("POST mobile", this::captchaLogin);
        routes.put("POST forgetpwd", r -> resetByCaptcha(r.str("username"), r.str("captcha"), r.str("password"), r.str("repassword")));
        routes.put("POST forget-password", r -> resetByCaptcha(r.str("mobile"), r.str("verify_code"), r.str("password"), r.str("re_password")));
        routes.put("POST resetpwd", this::changePassword);
        routes.put("POST setpaypwd", this::setPayPassword);
        routes.put("POST unsubscribe", this::unsubscribe);
        routes.put("GET myinfo", this::myInfo);
        routes.put("POST updateuser", this::updateUser);
        routes.put("POST upload", this::upload);
        routes.put("GET customer", this::customers);
        routes.put("GET code", this::recruitCode);
        routes.put("GET share", r -> {
            st.shares.add(map("uid", r.user().id, "time", Store.now()));
            return map();
        });
        routes.put("GET recruitment", r -> {
            List<Object> pages = new ArrayList<>();
            for (String pic : st.recruitment) pages.add(map("background_pic", st.url(pic)));
            return map("recruitment", pages);
        });
    }

    private static void checkPhone(String phone) throws ShopServer.Refused {
        if (!phone.matches("1[3-9]\\d{9}")) throw refuse("Please enter a valid phone number");
    }

    private static void checkPassword(String password, String again) throws ShopServer.Refused {
        if (password.length() < 6 || password.length() > 20) throw refuse("The password must have 6 to 20 characters");
        if (!password.equals(again)) throw refuse("The two passwords differ");
    }

    /** Checks and uses up the phone's captcha. */
    private void useCaptcha(String phone, String code) throws ShopServer.Refused {
        Store.Captcha c = st.captchas.get(phone);
        if (code.isEmpty()) throw refuse("Please enter the verification code");
        if (c == null || !c.code.equals(code)) throw refuse("Wrong verification code");
        if (Store.now() - c.time > CAPTCHA_SECONDS) throw refuse("The verification code has expired");
        st.captchas.remove(phone);
    }

    private Map<String, Object> token(Store.User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(token, u.id);
        return map("token", token);
    }

    private Object captcha(ShopServer.Req r) throws ShopServer.Refused {
        String phone = r.str("username");
        checkPhone(phone);
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
        st.captchas.put(phone, new Store.Captcha(code, Store.now()));
        // The code only goes to the server console in this stub; no message is sent to the phone.
        System.out.println("[shop server] verification code for " + phone + ": " + code);
        return map();
    }

    private Store.User newUser(String phone, String nickname, String password) throws ShopServer.Refused {
        if (st.userByMobile(phone) != null) throw refuse("This phone number is already registered");
        Store.User u = new Store.User();
        u.id = st.newId();
        u.mobile = phone;
        u.nickname = nickname;
        u.password = password;
        u.pay_password = "";
        u.avatar = "";
        u.balance = Store.ZERO;
        u.draw_number = st.settings.new_user_draws;
        u.time = Store.now();
        st.users.add(u);
        return u;
    }

    private Object registerV2(ShopServer.Req r) throws ShopServer.Refused {
        String phone = r.str("username");
        checkPhone(phone);
        if (r.str("nickname").isEmpty()) throw refuse("Please enter a nickname");
        checkPassword(r.str("password"), r.str("repassword"));
        if (st.userByMobile(phone) != null) throw refuse("This phone number is already registered");
        useCaptcha(phone, r.str("captcha"));
        newUser(phone, r.str("nickname"), r.str("password"));
        return map();
    }

    private Object registerAndLogin(ShopServer.Req r) throws ShopServer.Refused {
        String phone = r.str("mobile");
        checkPhone(phone);
        checkPassword(r.str("password"), r.str("re_password"));
        if (st.userByMobile(phone) != null) throw refuse("This phone number is already registered");
        useCaptcha(phone, r.str("verify_code"));
        return token(newUser(phone, "User " + phone.substring(7), r.str("password")));
    }

    private Object login(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = st.userByMobile(r.str("username"));
        if (u == null) throw refuse("This phone number is not registered");
        if (!u.password.equals(r.str("password"))) throw refuse("Wrong password");
        return token(u);
    }

    private Object captchaLogin(ShopServer.Req r) throws ShopServer.Refused {
        String phone = r.str("username");
        checkPhone(phone);
        Store.User u = st.userByMobile(phone);
        if (u == null) throw refuse("This phone number is not registered");
        useCaptcha(phone, r.str("captcha"));
        return token(u);
    }

    private Object resetByCaptcha(String phone, String code, String password, String again) throws ShopServer.Refused {
        checkPhone(phone);
        Store.User u = st.userByMobile(phone);
        if (u == null) throw refuse("This phone number is not registered");
        checkPassword(password, again);
        useCaptcha(phone, code);
        u.password = password;
        return map();
    }

    private Object changePassword(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = r.user();
        if (!u.password.equals(r.str("oldpwd"))) throw refuse("The original password is wrong");
        checkPassword(r.str("password"), r.str("repassword"));
        u.password = r.str("password");
        return map();
    }

    private Object setPayPassword(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = r.user();
        if (!r.str("pay_password").matches("\\d{6}")) throw refuse("The payment password must be 6 digits");
        u.pay_password = r.str("pay_password");
        return map();
    }

    /** Deletes the account; its tokens stop working. */
    private Object unsubscribe(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = r.user();
        st.users.remove(u);
        st.tokens.values().removeIf(id -> id == u.id);
        return map();
    }

    private Object myInfo(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = r.user();
        BigDecimal income = Store.ZERO;
        for (Store.Flow f : st.flows) if (f.uid == u.id && f.sign == 1) income = income.add(f.money);
        Object user = map("id", u.id, "username", u.nickname, "sex", u.sex, "mobile", u.mobile, "email", "",
                "avatar", st.url(u.avatar), "realname", "", "vip", u.vip, "tyvip", u.tyvip, "exp_time", 0,
                "balance", money(u.balance), "check", 1, "create_time", u.time, "is_mobilecheck", 1,
                "draw_number", u.draw_number);
        return map("user", user, "total_money", money(income), "vip_price", money(st.settings.vip_price),
                "tyvip_price", money(st.settings.tyvip_price), "wechat", st.url(st.settings.wechat),
                "contact", st.settings.contact);
    }

    /** Changes the nickname (username) and/or the avatar, whichever is sent. */
    private Object updateUser(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = r.user();
        if (r.params.containsKey("username")) {
            if (r.str("username").isEmpty()) throw refuse("Please enter a nickname");
            u.nickname = r.str("username");
        }
        if (r.params.containsKey("avatar")) u.avatar = r.str("avatar");
        return map();
    }

    private Object upload(ShopServer.Req r) throws ShopServer.Refused {
        r.user();
        if (r.files.isEmpty()) throw refuse("No file was sent");
        return map("filename", r.save(r.files.get(0)));
    }

    /** vip2data: users this user invited; vip3data: users they invited in turn. */
    private Object customers(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = r.user();
        List<Object> direct = new ArrayList<>(), indirect = new ArrayList<>();
        for (Store.User c : st.users) {
            if (c.invite_id == u.id) {
                direct.add(customer(c));
            } else {
                Store.User inviter = st.user(c.invite_id);
                if (inviter != null && inviter.invite_id == u.id) indirect.add(customer(c));
            }
        }
        return map("vip2data", direct, "vip3data", indirect);
    }

    private Object customer(Store.User c) {
        Store.User inviter = st.user(c.invite_id);
        return map("id", c.id, "username", c.nickname, "avatar", st.url(c.avatar), "mobile", c.mobile,
                "vip", c.vip, "create_time", c.time, "invite_id", c.invite_id,
                "indirect_id", inviter == null ? 0 : inviter.invite_id);
    }

    private Object recruitCode(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = r.user();
        return map("filename", st.url("invite-qr-" + u.id + ".png"), "url", st.baseUrl + "invite?uid=" + u.id);
    }
}
