// Stand-in for the shop server's payment and balance endpoints (pay, flows, withdraw, transfer)
// and its feedback and join-application forms, part of the local replacement server in ShopServer.
// Alipay and WeChat Pay are not reached: their answers only carry the order for the app's SDK.
package stubs.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubs.server.ShopServer.refuse;
import static stubs.server.Store.map;
import static stubs.server.Store.money;

/** Paying orders, the balance and its flows, withdrawals, transfers, feedback and applications. */
final class MoneyRoutes {
    private final Store st;

    MoneyRoutes(Store st) {
        this.st = st;
    }

    void register(Map<String, ShopServer.Handler> routes) {
        routes.put("POST pay", this::pay);
        routes.put("GET cashflow", this::cashflow);
        routes.put("GET transfercashflow", this::transferFlow);
        routes.put("GET withdrawrecord", this::withdrawals);
        routes.put("GET withdrawfee", r -> {
            r.user();
            BigDecimal amount = amountOrNull(r.str("money"));
            return map("withdraw_fee", money(amount == null ? Store.ZERO : fee(amount)));
        });
        routes.put("POST withdraw", this::withdraw);
        routes.put("POST transfer", this::transfer);
        routes.put("POST user_center/suggest", this::feedback);
        routes.put("POST center/apply-out", this::apply);
    }

    private static BigDecimal amountOrNull(String text) {
        try {
            BigDecimal v = new BigDecimal(text);
            return v.signum() > 0 && v.scale() <= 2 ? v : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static BigDecimal amount(ShopServer.Req r) throws ShopServer.Refused {
        BigDecimal v = amountOrNull(r.str("money"));
        if (v == null) throw refuse("Please enter a valid amount");
        return v;
    }

    private static void checkPayPassword(Store.User u, String given) throws ShopServer.Refused {
        if (u.pay_password == null || u.pay_password.isEmpty()) throw refuse("Please set a payment password first");
        if (!u.pay_password.equals(given)) throw refuse("Wrong payment password");
    }

    /**
     * method 5 pays from the balance with the payment password; 1 (Alipay) and 2 (WeChat Pay) answer
     * what the app hands to the payment SDK, and the order stays unpaid.
     */
    private Object pay(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = r.user();
        Store.Order o = st.order(r.str("orderno"));
        if (o == null || o.uid != u.id) throw refuse("No such order");
        if (o.status != 0) throw refuse("This order is not waiting for payment");
        BigDecimal amount = o.amount();
        String method = r.str("method");
        if (method.equals("5")) {
            checkPayPassword(u, r.str("pay_password"));
            if (u.balance.compareTo(amount) < 0) throw refuse("Your balance is too low");
            st.addFlow(u, Store.FLOW_PAY, 0, amount, 0);
            o.method = method;
            o.status = 1;
            if (o.order_goods_type == 1) u.vip = Math.max(u.vip, 1);
            return map();
        } else if (method.equals("1")) {
            o.method = method;
            // The order string here carries out_trade_no, total_amount and subject as top-level
            // fields and has no sign or sign_type. A real Alipay app-pay order string carries them
            // inside biz_content and is signed with the merchant's private key.
            return map("result", "app_id=local-stand-in&method=alipay.trade.app.pay&charset=utf-8&out_trade_no="
                    + o.orderno + "&total_amount=" + money(amount) + "&subject=Order%20" + o.orderno);
        } else if (method.equals("2")) {
            o.method = method;
            String nonce = UUID.randomUUID().toString().replace("-", "");
            // The sign here is the MD5 of orderno plus the nonce. WeChat Pay's app sign is
            // computed over the sorted appid, partnerid, prepayid, package, noncestr and timestamp
            // fields with the merchant API key, and the prepayid comes from WeChat's unified order
            // call rather than from the order number.
            return map("resdata", map("appid", "local-stand-in", "partnerid", "local-stand-in",
                    "prepayid", "prepay-" + o.orderno, "package", "Sign=WXPay", "noncestr", nonce,
                    "timestamp", String.valueOf(Store.now()), "sign", ShopServer.md5(o.orderno + nonce)));
        }
        throw refuse("Please choose a payment method");
    }

    private List<Store.Flow> flows(int uid, boolean transfersOnly) {
        List<Store.Flow> list = new ArrayList<>();
        for (Store.Flow f : st.flows) {
            boolean transfer = f.type == Store.FLOW_TRANSFER_IN || f.type == Store.FLOW_TRANSFER_OUT;
            if (f.uid == uid && (transfer || !transfersOnly)) list.add(f);
        }
        list.sort(Comparator.comparingLong((Store.Flow f) -> f.time).thenComparingInt(f -> f.id).reversed());
        return list;
    }

    /** Every balance change; sign 1 money in, 0 money out. */
    private Object cashflow(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = r.user();
        List<Object> list = new ArrayList<>();
        for (Store.Flow f : st.page(flows(u.id, false), r.page())) {
            list.add(map("id", f.id, "uid", f.uid, "type", f.type, "type_str", Store.FLOW_NAMES.get(f.type),
                    "sign", f.sign, "sign_str", f.sign == 1 ? "+" : "-", "money", money(f.money),
                    "create_time", Store.time(f.time)));
        }
        return map("cash_flow_list", list);
    }

    /** Transfers only, as the transfer list reads them: sign 0 received, 1 sent. */
    private Object transferFlow(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = r.user();
        List<Object> list = new ArrayList<>();
        for (Store.Flow f : st.page(flows(u.id, true), r.page())) {
            boolean in = f.type == Store.FLOW_TRANSFER_IN;
            list.add(map("common_uid", f.other_uid, "type_str", Store.FLOW_NAMES.get(f.type), "sign", in ? 0 : 1,
                    "sign_str", in ? "+" : "-", "money", money(f.money), "create_time", Store.time(f.time)));
        }
        return map("cash_flow_list", list);
    }

    private Object withdrawals(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = r.user();
        List<Store.Withdrawal> mine = new ArrayList<>();
        for (Store.Withdrawal w : st.withdrawals) if (w.uid == u.id) mine.add(w);
        mine.sort(Comparator.comparingLong((Store.Withdrawal w) -> w.time).reversed());
        List<Object> list = new ArrayList<>();
        for (Store.Withdrawal w : st.page(mine, r.page())) {
            list.add(map("money", money(w.money), "fee", money(w.fee), "status", w.status, "note", w.note,
                    "create_time", Store.time(w.time)));
        }
        return map("record", list);
    }

    /** The fee: withdraw_rate of the amount, at least withdraw_min_fee; it is kept from the payout. */
    private BigDecimal fee(BigDecimal amount) {
        BigDecimal fee = amount.multiply(st.settings.withdraw_rate).setScale(2, RoundingMode.HALF_UP);
        return fee.max(st.settings.withdraw_min_fee);
    }

    private Object withdraw(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = r.user();
        BigDecimal amount = amount(r);
        if (r.str("zfb").isEmpty()) throw refuse("Please enter your Alipay account");
        if (amount.compareTo(st.settings.withdraw_min_money) < 0) {
            throw refuse("The least you can withdraw is " + money(st.settings.withdraw_min_money));
        }
        if (u.balance.compareTo(amount) < 0) throw refuse("Your balance is too low");
        Store.Withdrawal w = new Store.Withdrawal();
        w.id = st.newId();
        w.uid = u.id;
        w.money = amount;
        w.fee = fee(amount);
        w.zfb = r.str("zfb");
        w.time = Store.now();
        st.withdrawals.add(w);
        st.addFlow(u, Store.FLOW_WITHDRAW, 0, amount, 0);
        return map();
    }

    private Object transfer(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = r.user();
        checkPayPassword(u, r.str("pay_password"));
        BigDecimal amount = amount(r);
        Store.User to = r.str("collection_uid").isEmpty() ? null : st.user(r.num("collection_uid"));
        if (to == null) throw refuse("No user has this ID");
        if (to.id == u.id) throw refuse("You cannot transfer to yourself");
        if (u.balance.compareTo(amount) < 0) throw refuse("Your balance is too low");
        st.addFlow(u, Store.FLOW_TRANSFER_OUT, 0, amount, to.id);
        st.addFlow(to, Store.FLOW_TRANSFER_IN, 1, amount, u.id);
        return map();
    }

    private Object feedback(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = r.user();
        if (r.str("content").isEmpty()) throw refuse("Please describe your problem");
        List<String> images = new ArrayList<>();
        for (ShopServer.Part p : r.files) images.add(r.save(p));
        st.feedback.add(map("uid", u.id, "content", r.str("content"), "mobile", r.str("mobile"),
                "images", images, "time", Store.now()));
        return map();
    }

    /** The join application: whatever fields the form sends are kept for the back office. */
    private Object apply(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = r.user();
        if (r.params.isEmpty()) throw refuse("Please fill in the application");
        Map<String, String> form = new HashMap<>(r.params);
        form.put("uid", String.valueOf(u.id));
        st.applications.add(form);
        return map();
    }
}
