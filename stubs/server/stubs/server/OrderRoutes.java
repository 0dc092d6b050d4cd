// Stand-in for the shop server's cart, order and address endpoints, part of the local replacement
// server in ShopServer.
package stubs.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import static stubs.server.ShopServer.refuse;
import static stubs.server.Store.map;
import static stubs.server.Store.money;

/**
 * Carts, orders and addresses. order_goods_type 1 is a member-package order (goods_type 2), 0 any
 * other; the cart for cartgoods holds member packages, the one for membcartgoods all other goods.
 */
final class OrderRoutes {
    private final Store st;

    OrderRoutes(Store st) {
        this.st = st;
    }

    void register(Map<String, ShopServer.Handler> routes) {
        routes.put("POST cart", this::addToCart);
        routes.put("GET cartgoods", r -> cart(r, 1));
        routes.put("GET membcartgoods", r -> cart(r, 0));
        routes.put("POST cartnumber", this::cartNumber);
        routes.put("POST deletecartgoods", this::deleteCartRows);
        routes.put("GET orderConfirm", this::confirm);
        routes.put("POST orderPay", this::placeOrder);
        routes.put("POST order/createOrder", this::createOrder);
        routes.put("GET order", this::orders);
        routes.put("GET orderdetail", this::orderDetail);
        routes.put("POST cancelorder", this::cancel);
        routes.put("POST received", this::received);
        routes.put("POST user/order/delete", this::delete);
        routes.put("POST returngoods", this::returnGoods);
        routes.put("GET returndetail", this::returnDetail);
        routes.put("GET express", this::express);
        routes.put("GET address", this::addresses);
        routes.put("POST address", r -> saveAddress(r, new Store.Address()));
        routes.put("POST updateaddr", r -> saveAddress(r, ownAddress(r)));
        routes.put("GET addressdetail", r -> map("address", addressJson(ownAddress(r))));
        routes.put("POST deleteaddress", this::deleteAddress);
        routes.put("GET province", r -> regions("province", st.regions, r.num("area_id")));
        routes.put("GET city", r -> regions("city", new ArrayList<>(st.provinces.values()), r.num("province_id")));
        routes.put("GET district", r -> regions("district", new ArrayList<>(st.cities.values()), r.num("city_id")));
    }

    static int orderGoodsType(Store.Goods g) {
        return g.goods_type == 2 ? 1 : 0;
    }

    // ---- cart ----

    /** The SKU for a selection; null for goods without specifications. Refuses an unknown one. */
    private Store.Sku skuOf(Store.Goods g, String key) throws ShopServer.Refused {
        if (g.skus.isEmpty()) {
            if (!key.isEmpty()) throw refuse("No such specification");
            return null;
        }
        Store.Sku s = st.sku(g, key);
        if (s == null) throw refuse(key.isEmpty() ? "Please choose the specification" : "No such specification");
        return s;
    }

    private static int stockOf(Store.Goods g, Store.Sku s) {
        return s != null ? s.stock : g.stock;
    }

    private Store.CartRow ownCartRow(Store.User u, int id) throws ShopServer.Refused {
        for (Store.CartRow c : st.cart) if (c.id == id && c.uid == u.id) return c;
        throw refuse("This item is no longer in your cart");
    }

    private Object addToCart(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = r.user();
        Store.Goods g = st.goods(r.num("goods_id"));
        if (g == null) throw refuse("This item is not on sale");
        Store.Sku s = skuOf(g, r.str("skus"));
        int number = r.num("number");
        if (number < 1) throw refuse("Please choose a quantity");
        Store.CartRow row = null;
        for (Store.CartRow c : st.cart) {
            if (c.uid == u.id && c.goods_id == g.id && c.skus.equals(r.str("skus"))) row = c;
        }
        if (g.goods_type == 2 && (row != null || number != 1)) throw refuse("The member package can be bought once at a time");
        int total = number + (row == null ? 0 : row.number);
        if (total > stockOf(g, s)) throw refuse("Not enough stock");
        if (row == null) {
            row = new Store.CartRow();
            row.id = st.newId();
            row.uid = u.id;
            row.goods_id = g.id;
            row.skus = r.str("skus");
            st.cart.add(row);
        }
        row.number = total;
        return map();
    }

    /** One cart: rows of member packages (kind 1) or of all other goods (kind 0), newest first. */
    private Object cart(ShopServer.Req r, int kind) throws ShopServer.Refused {
        Store.User u = r.user();
        List<Object> list = new ArrayList<>();
        for (int i = st.cart.size() - 1; i >= 0; i--) {
            Store.CartRow c = st.cart.get(i);
            Store.Goods g = st.goods(c.goods_id);
            if (c.uid != u.id || g == null || orderGoodsType(g) != kind) continue;
            // The cart shows one price per row, the one this user pays.
            list.add(map("id", c.id, "goods_id", g.id, "goods_type", g.goods_type, "name", g.name,
                    "main_img", st.url(g.main_img), "skus", c.skus, "number", c.number,
                    "market_price", money(st.unitPrice(u, g, st.sku(g, c.skus)))));
        }
        return map("goods", list);
    }

    private Object cartNumber(ShopServer.Req r) throws ShopServer.Refused {
        Store.CartRow row = ownCartRow(r.user(), r.num("cart_id"));
        Store.Goods g = st.goods(row.goods_id);
        int number = r.num("number");
        if (number < 1) throw refuse("The quantity must be at least 1");
        if (g.goods_type == 2 && number != 1) throw refuse("The member package can be bought once at a time");
        if (number > stockOf(g, st.sku(g, row.skus))) throw refuse("Not enough stock");
        row.number = number;
        return map();
    }

    private Object deleteCartRows(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = r.user();
        List<Store.CartRow> rows = new ArrayList<>();
        for (String id : split(r.str("cart_ids"), ",")) rows.add(ownCartRow(u, parse(id)));
        if (rows.isEmpty()) throw refuse("Please choose the items to delete");
        st.cart.removeAll(rows);
        return map();
    }

    // ---- orders ----

    private static List<String> split(String text, String separator) {
        if (text.isEmpty()) return new ArrayList<>();
        return new ArrayList<>(Arrays.asList(text.split(Pattern.quote(separator), -1)));
    }

    private static int parse(String number) throws ShopServer.Refused {
        try {
            return Integer.parseInt(number.trim());
        } catch (NumberFormatException e) {
            throw refuse("Invalid number: " + number);
        }
    }

    /** One goods line of an order being confirmed or placed. */
    private static final class Line {
        Store.Goods goods;
        Store.Sku sku;
        String skuKey;
        int number;
        BigDecimal price;
    }

    /** The lines from goods_ids, numbers and skus (the app's parallel lists), with stock checked. */
    private List<Line> lines(ShopServer.Req r, Store.User u) throws ShopServer.Refused {
        List<String> ids = split(r.str("goods_ids"), ","), numbers = split(r.str("numbers"), ",");
        List<String> skus = split(r.params.getOrDefault("skus", ""), st.settings.skus_separator);
        if (ids.isEmpty()) throw refuse("The order has no goods");
        if (skus.isEmpty()) skus.add("");
        if (numbers.size() != ids.size() || skus.size() != ids.size()) throw refuse("The goods, quantities and specifications do not match");
        List<Line> lines = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            Line line = new Line();
            line.goods = st.goods(parse(ids.get(i)));
            if (line.goods == null) throw refuse("An item in the order is no longer on sale");
            line.skuKey = skus.get(i);
            line.sku = skuOf(line.goods, line.skuKey);
            line.number = parse(numbers.get(i));
            if (line.number < 1) throw refuse("The quantity must be at least 1");
            if (line.number > stockOf(line.goods, line.sku)) throw refuse("Not enough stock for " + line.goods.name);
            line.price = st.unitPrice(u, line.goods, line.sku);
            if (!lines.isEmpty() && orderGoodsType(line.goods) != orderGoodsType(lines.get(0).goods)) {
                throw refuse("The member package is bought on its own");
            }
            lines.add(line);
        }
        return lines;
    }

    private static BigDecimal total(List<Line> lines) {
        BigDecimal sum = Store.ZERO;
        for (Line l : lines) sum = sum.add(l.price.multiply(BigDecimal.valueOf(l.number)));
        return sum;
    }

    private Object confirm(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = r.user();
        List<Line> lines = lines(r, u);
        List<Object> goods = new ArrayList<>();
        for (Line l : lines) {
            goods.add(map("goods_type", l.goods.goods_type, "main_img", st.url(l.goods.main_img), "name", l.goods.name,
                    "number", l.number, "price", money(l.price), "sku", l.skuKey));
        }
        Store.Address a = st.defaultAddress(u.id);
        return map("address", a == null ? null : addressJson(a), "goods", goods, "total_price", money(total(lines)));
    }

    /** Creates an unpaid order, takes its stock and removes the cart rows it was made from. */
    private Object placeOrder(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = r.user();
        List<Line> lines = lines(r, u);
        Store.Address a = r.str("address_id").isEmpty() ? null : st.address(r.num("address_id"));
        if (a == null || a.uid != u.id) throw refuse("Please choose one of your delivery addresses");
        if (!r.str("method").matches("[125]")) throw refuse("Please choose a payment method");
        Store.Order o = newOrder(u, orderGoodsType(lines.get(0).goods), lines);
        o.method = r.str("method");
        o.note = r.str("note");
        o.address_id = a.id;
        o.address = st.shipping(a);
        List<String> cartIds = split(r.str("cart_ids"), ",");
        for (int i = 0; i < cartIds.size() && i < lines.size(); i++) {
            // A row goes only if it is this user's row for the same goods and specification.
            Line l = lines.get(i);
            String id = cartIds.get(i).trim();
            st.cart.removeIf(c -> String.valueOf(c.id).equals(id) && c.uid == u.id && c.goods_id == l.goods.id
                    && c.skus.equals(l.skuKey));
        }
        return map("orderno", o.orderno);
    }

    private Store.Order newOrder(Store.User u, int orderGoodsType, List<Line> lines) {
        Store.Order o = new Store.Order();
        o.orderno = st.newOrderNo();
        o.uid = u.id;
        o.order_goods_type = orderGoodsType;
        o.time = Store.now();
        o.address = st.shipping(null);
        for (Line l : lines) {
            Store.Item item = new Store.Item();
            item.id = st.newId();
            item.goods_id = l.goods.id;
            item.sku = l.skuKey;
            item.buynum = l.number;
            item.price = l.price;
            item.market_price = l.sku != null ? l.sku.market_price : l.goods.market_price;
            o.items.add(item);
            if (l.sku != null) l.sku.stock -= l.number;
            else l.goods.stock -= l.number;
        }
        st.orders.add(o);
        return o;
    }

    /** The single-item pay page: an unpaid order of one unit of goods foreign_id (type is not needed). */
    private Object createOrder(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = r.user();
        Store.Goods g = st.goods(r.num("foreign_id"));
        if (g == null) throw refuse("This item is not on sale");
        if (!g.skus.isEmpty()) throw refuse("Please choose the specification");
        if (g.stock < 1) throw refuse("Not enough stock for " + g.name);
        Line line = new Line();
        line.goods = g;
        line.skuKey = "";
        line.number = 1;
        line.price = st.unitPrice(u, g, null);
        Store.Order o = newOrder(u, orderGoodsType(g), List.of(line));
        return map("order_id", o.orderno);
    }

    Store.Order ownOrder(ShopServer.Req r, String key) throws ShopServer.Refused {
        Store.User u = r.user();
        Store.Order o = st.order(r.str(key));
        if (o == null || o.uid != u.id) throw refuse("No such order");
        return o;
    }

    /** An order's goods rows as the order list reads them (order fields repeated on each row). */
    private Object orderRows(Store.Order o) {
        List<Object> rows = new ArrayList<>();
        for (Store.Item item : o.items) {
            Store.Goods g = st.goods(item.goods_id);
            rows.add(map("id", item.id, "orderno", o.orderno, "goods_id", item.goods_id, "goods_name", g.name,
                    "main_img", st.url(g.main_img), "sku", item.sku, "buynum", item.buynum, "price", money(item.price),
                    "market_price", money(item.market_price), "amount", money(o.amount()), "status", o.status,
                    "return_status", o.return_status, "create_time", String.valueOf(o.time),
                    "express_code", o.express_code, "express_no", o.express_no, "order_goods_type", o.order_goods_type));
        }
        return map("data", rows);
    }

    /** status "" lists all orders, newest first; otherwise those in that status. */
    private Object orders(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = r.user();
        String status = r.str("status");
        List<Store.Order> mine = new ArrayList<>();
        for (Store.Order o : st.orders) {
            if (o.uid == u.id && (status.isEmpty() || String.valueOf(o.status).equals(status))) mine.add(o);
        }
        mine.sort(Comparator.comparingLong((Store.Order o) -> o.time).reversed());
        List<Object> list = new ArrayList<>();
        for (Store.Order o : st.page(mine, r.page())) list.add(orderRows(o));
        return map("order", list);
    }

    /** Rows as the order detail reads them: the order list row plus address, method and note. */
    private List<Object> detailRows(Store.Order o, List<Integer> onlyItems) {
        List<Object> rows = new ArrayList<>();
        Store.Shipping s = o.address;
        String method = "5".equals(o.method) ? "Balance" : o.method;
        for (Store.Item item : o.items) {
            if (onlyItems != null && !onlyItems.contains(item.id)) continue;
            Store.Goods g = st.goods(item.goods_id);
            rows.add(map("id", item.id, "orderno", o.orderno, "goods_id", item.goods_id, "goods_name", g.name,
                    "main_img", st.url(g.main_img), "sku", item.sku, "buynum", item.buynum, "price", money(item.price),
                    "market_price", money(item.market_price), "amount", money(o.amount()), "status", o.status,
                    "order_goods_type", o.order_goods_type, "create_time", Store.time(o.time), "method", method,
                    "note", o.note, "express_code", o.express_code, "express_no", o.express_no,
                    "address_id", s.address_id, "name", s.name, "mobile", s.mobile, "address", s.address,
                    "area", s.area, "province", s.province, "city", s.city, "district", s.district,
                    "area_id", String.valueOf(s.area_id), "province_id", String.valueOf(s.province_id),
                    "city_id", String.valueOf(s.city_id), "district_id", String.valueOf(s.district_id)));
        }
        return rows;
    }

    private Object orderDetail(ShopServer.Req r) throws ShopServer.Refused {
        Store.Order o = ownOrder(r, "orderno");
        return map("order", detailRows(o, null), "express", CatalogueRoutes.traces(o.express));
    }

    private void restoreStock(Store.Order o) {
        for (Store.Item item : o.items) {
            Store.Goods g = st.goods(item.goods_id);
            Store.Sku s = st.sku(g, item.sku);
            if (s != null) s.stock += item.buynum;
            else g.stock += item.buynum;
        }
    }

    private Object cancel(ShopServer.Req r) throws ShopServer.Refused {
        Store.Order o = ownOrder(r, "orderno");
        if (o.status != 0) throw refuse("Only unpaid orders can be cancelled");
        o.status = 4;
        restoreStock(o);
        return map();
    }

    private Object received(ShopServer.Req r) throws ShopServer.Refused {
        Store.Order o = ownOrder(r, "orderno");
        if (o.status != 2) throw refuse("This order has not been shipped");
        o.status = 3;
        o.express.add(0, new Store.Trace(Store.now(), "Receipt confirmed by the customer"));
        return map();
    }

    private Object delete(ShopServer.Req r) throws ShopServer.Refused {
        Store.Order o = ownOrder(r, "id");
        if (o.status != 3 && o.status != 4 && !(o.status == 5 && o.return_status != 0)) {
            throw refuse("Only finished or cancelled orders can be deleted");
        }
        st.orders.remove(o);
        return map();
    }

    /** Asks to return some goods of a paid order; the shop's back office decides on the refund. */
    private Object returnGoods(ShopServer.Req r) throws ShopServer.Refused {
        Store.Order o = ownOrder(r, "orderno");
        if (o.status < 1 || o.status > 3) throw refuse("This order cannot be returned");
        if (o.order_goods_type == 1) throw refuse("The member package cannot be returned");
        if (r.str("reason").isEmpty()) throw refuse("Please give a reason");
        Store.Refund refund = new Store.Refund();
        refund.money = Store.ZERO;
        for (String id : split(r.str("order_ids"), ",")) {
            Store.Item item = null;
            for (Store.Item i : o.items) if (i.id == parse(id)) item = i;
            if (item == null) throw refuse("That item is not in this order");
            if (!refund.item_ids.contains(item.id)) {
                refund.item_ids.add(item.id);
                refund.money = refund.money.add(item.price.multiply(BigDecimal.valueOf(item.buynum)));
            }
        }
        if (refund.item_ids.isEmpty()) throw refuse("Please choose the items to return");
        refund.reason = r.str("reason");
        refund.time = Store.now();
        o.refund = refund;
        o.status = 5;
        o.return_status = 0;
        return map();
    }

    private Object returnDetail(ShopServer.Req r) throws ShopServer.Refused {
        Store.Order o = ownOrder(r, "orderno");
        if (o.refund == null) throw refuse("This order has no return request");
        Store.Refund f = o.refund;
        return map("cacelorder", map("orderno", o.orderno, "reason", f.reason, "money", money(f.money),
                "status", f.status, "create_time", String.valueOf(f.time), "order", detailRows(o, f.item_ids)));
    }

    private Object express(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = r.user();
        for (Store.Order o : st.orders) {
            if (o.uid == u.id && !o.express_no.isEmpty() && o.express_no.equals(r.str("express_no"))
                    && (r.str("express_code").isEmpty() || o.express_code.equals(r.str("express_code")))) {
                return map("express", map("data", CatalogueRoutes.traces(o.express)));
            }
        }
        throw refuse("No logistics information for this parcel");
    }

    // ---- addresses and regions ----

    Map<String, Object> addressJson(Store.Address a) {
        Store.Shipping s = st.shipping(a);
        return map("id", a.id, "name", a.name, "mobile", a.mobile, "address", a.address, "area", s.area,
                "province", s.province, "city", s.city, "district", s.district, "area_id", s.area_id,
                "province_id", s.province_id, "city_id", s.city_id, "district_id", s.district_id,
                "default", a.is_default);
    }

    private Object addresses(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = r.user();
        List<Object> list = new ArrayList<>();
        for (Store.Address a : st.addresses) if (a.uid == u.id) list.add(addressJson(a));
        return map("address", list);
    }

    private Store.Address ownAddress(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = r.user();
        Store.Address a = st.address(r.num("address_id"));
        if (a == null || a.uid != u.id) throw refuse("No such address");
        return a;
    }

    /** Adds (a new Address) or changes an address after checking the form and the region chain. */
    private Object saveAddress(ShopServer.Req r, Store.Address a) throws ShopServer.Refused {
        Store.User u = r.user();
        if (r.str("name").isEmpty()) throw refuse("Please enter the receiver's name");
        if (!r.str("mobile").matches("1[3-9]\\d{9}")) throw refuse("Please enter a valid phone number");
        if (r.str("address").isEmpty()) throw refuse("Please enter the detailed address");
        Store.Area district = st.districts.get(r.num("district_id"));
        if (district == null || district.parent.id != r.num("city_id") || district.parent.parent.id != r.num("province_id")
                || district.parent.parent.parent.id != r.num("area_id")) {
            throw refuse("Please choose the province, city and district");
        }
        boolean isNew = a.id == 0;
        if (isNew) {
            a.id = st.newId();
            a.uid = u.id;
        }
        a.name = r.str("name");
        a.mobile = r.str("mobile");
        a.address = r.str("address");
        a.district_id = district.id;
        // The first address of a user is the default one, whatever the form says.
        boolean makeDefault = "1".equals(r.str("default")) || st.defaultAddress(u.id) == null;
        if (makeDefault) {
            for (Store.Address other : st.addresses) if (other.uid == u.id) other.is_default = 0;
        }
        a.is_default = makeDefault ? 1 : 0;
        if (isNew) st.addresses.add(a);
        return map();
    }

    private Object deleteAddress(ShopServer.Req r) throws ShopServer.Refused {
        Store.Address a = ownAddress(r);
        st.addresses.remove(a);
        Store.Address next = st.defaultAddress(a.uid);
        if (next != null) next.is_default = 1;
        return map();
    }

    /** The children of region parentId: provinces of an area, cities of a province, districts of a city. */
    private Object regions(String level, List<Store.Area> parents, int parentId) {
        List<Object> list = new ArrayList<>();
        for (Store.Area p : parents) {
            if (p.id != parentId) continue;
            int sort = 0;
            for (Store.Area c : p.children) {
                if (level.equals("district")) {
                    list.add(map("city_id", p.id, "district_id", c.id, "district_name", c.name, "sort", ++sort));
                } else {
                    list.add(map(level + "_id", c.id, level + "_name", c.name));
                }
            }
        }
        return map(level, list);
    }
}
