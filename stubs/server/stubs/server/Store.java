// Stand-in for the shop server's database: the in-memory state of the local replacement server,
// loaded from stubs/server/seed.json. It lives only as long as the server that loaded it.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All shop data. Ids, flags and counts are ints, money is BigDecimal, times are epoch seconds (the
 * seed may write them as "yyyy-MM-dd HH:mm"). Callers hold the store's lock while they use it.
 */
final class Store {
    /**
     * Holds the shop state that Gson reads from the seed JSON, whose long fields accept either
     * numbers or "yyyy-MM-dd HH:mm" strings. load then calls index, which links each region to its
     * parent, builds the province, city and district maps, and fills in missing order address
     * snapshots. index also starts nextId 1000 above the largest seeded id. The transient fields
     * hold runtime state and are not read from the seed. Lookups are linear scans that return null
     * when nothing matches, and addFlow both records a balance change and applies it to the user's
     * balance. The store takes no locks of its own, and ShopServer holds its monitor around each
     * handler call.
     */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final BigDecimal ZERO = new BigDecimal("0.00");

    // ---- seed data (field names are the keys of seed.json) ----
    Settings settings;
    Map<String, String> pages = new HashMap<>();
    List<User> users = new ArrayList<>();
    List<Category> categories = new ArrayList<>();
    List<Goods> goods = new ArrayList<>();
    List<Banner> banners = new ArrayList<>();
    List<Notice> notices = new ArrayList<>();
    List<HealthTitle> regimen_titles = new ArrayList<>();
    List<Regimen> regimens = new ArrayList<>();
    List<Video> videos = new ArrayList<>();
    List<Award> awards = new ArrayList<>();
    List<AwardRecord> award_records = new ArrayList<>();
    List<String> recruitment = new ArrayList<>();
    List<Area> regions = new ArrayList<>();
    List<Address> addresses = new ArrayList<>();
    List<CartRow> cart = new ArrayList<>();
    List<Order> orders = new ArrayList<>();
    List<Follow> follows = new ArrayList<>();
    List<Flow> flows = new ArrayList<>();
    List<Withdrawal> withdrawals = new ArrayList<>();

    // ---- runtime state ----
    transient Map<String, Integer> tokens = new HashMap<>();
    transient Map<String, Captcha> captchas = new HashMap<>();
    transient List<Map<String, Object>> feedback = new ArrayList<>();
    transient List<Map<String, String>> applications = new ArrayList<>();
    transient List<Map<String, Object>> shares = new ArrayList<>();
    transient Map<Integer, Area> provinces = new HashMap<>();
    transient Map<Integer, Area> cities = new HashMap<>();
    transient Map<Integer, Area> districts = new HashMap<>();
    transient int nextId;
    transient int orderSeq;
    transient String baseUrl = "";

    static final class Settings {
        int page_size;
        int new_user_draws;
        BigDecimal vip_price;
        BigDecimal tyvip_price;
        String contact;
        String wechat;
        String skus_separator;
        BigDecimal withdraw_rate;
        BigDecimal withdraw_min_fee;
        BigDecimal withdraw_min_money;
    }

    static final class User {
        int id;
        String mobile;
        String password;
        String pay_password;
        String nickname;
        String avatar;
        int vip;
        int tyvip;
        int sex;
        BigDecimal balance;
        int draw_number;
        int invite_id;
        long time;
    }

    static final class Category {
        int id;
        String name;
        String icon;
        List<Category> children = new ArrayList<>();
    }

    static final class Goods {
        int id;
        String name;
        int goods_type;
        int category_id;
        String main_img;
        List<String> imgs = new ArrayList<>();
        String content;
        BigDecimal price;
        BigDecimal market_price;
        int stock;
        List<SpecGroup> skus_format = new ArrayList<>();
        List<Sku> skus = new ArrayList<>();
    }

    static final class SpecGroup {
        String name;
        List<String> child = new ArrayList<>();
    }

    /** One specification combination; key is the tag names joined with "," in group order. */
    static final class Sku {
        String sku;
        BigDecimal price;
        BigDecimal market_price;
        int stock;
    }

    static final class Banner {
        String icon;
        String url;
    }

    static final class Notice {
        String name;
        String content;
        long time;
    }

    static final class HealthTitle {
        int id;
        String name;
        int is_video;
        long time;
        List<HealthTitle> children = new ArrayList<>();
    }

    static final class Regimen {
        int id;
        int category_id;
        String name;
        List<String> pic = new ArrayList<>();
        String content;
        long time;
    }

    static final class Video {
        int id;
        int category_id;
        String title;
        String url;
        String video_pic;
        long time;
    }

    /** Award types: 1 money to the balance, 2 nothing to deliver, 3 goods sent to an address. */
    static final class Award {
        int id;
        String name;
        String pic;
        int type;
        BigDecimal money;
        int weight;
    }

    static final class AwardRecord {
        int id;
        int uid;
        int award_id;
        int is_used;
        int address_id;
        long time;
        List<Trace> express = new ArrayList<>();
    }

    static final class Trace {
        long time;
        String context;

        Trace(long time, String context) {
            this.time = time;
            this.context = context;
        }
    }

    /** A region: an area (country) holds provinces, a province cities, a city districts. */
    static final class Area {
        int id;
        String name;
        List<Area> children = new ArrayList<>();
        transient Area parent;
    }

    static final class Address {
        int id;
        int uid;
        String name;
        String mobile;
        int district_id;
        String address;
        int is_default;
    }

    static final class CartRow {
        int id;
        int uid;
        int goods_id;
        String skus;
        int number;
    }

    /** Order statuses: 0 unpaid, 1 to ship, 2 to receive, 3 done, 4 cancelled, 5 returned. */
    static final class Order {
        String orderno;
        int uid;
        int status;
        int return_status;
        int order_goods_type;
        String method = "";
        String note = "";
        long time;
        String express_code = "";
        String express_no = "";
        List<Trace> express = new ArrayList<>();
        List<Item> items = new ArrayList<>();
        Shipping address;
        int address_id;
        Refund refund;

        BigDecimal amount() {
            BigDecimal sum = ZERO;
            for (Item item : items) {
                sum = sum.add(item.price.multiply(BigDecimal.valueOf(item.buynum)));
            }
            return sum;
        }
    }

    static final class Item {
        int id;
        int goods_id;
        String sku = "";
        int buynum;
        BigDecimal price;
        BigDecimal market_price;
    }

    /** The delivery address as it was when the order was placed. */
    static final class Shipping {
        int address_id;
        String name = "";
        String mobile = "";
        String address = "";
        String area = "";
        String province = "";
        String city = "";
        String district = "";
        int area_id;
        int province_id;
        int city_id;
        int district_id;
    }

    /** A return request; status 0 waiting, 1 refunded, 2 refused. */
    static final class Refund {
        String reason;
        BigDecimal money;
        int status;
        long time;
        List<Integer> item_ids = new ArrayList<>();
    }

    /** A collection: type 0 goods, 1 health article, 2 health video. */
    static final class Follow {
        int uid;
        int type;
        int target_id;
        long time;
    }

    /** A balance change: sign 1 money in, 0 money out; other_uid is the other side of a transfer. */
    static final class Flow {
        int id;
        int uid;
        int type;
        int sign;
        BigDecimal money;
        int other_uid;
        long time;
    }

    /** A withdrawal; status 0 waiting, 1 paid out, 2 failed. */
    static final class Withdrawal {
        int id;
        int uid;
        BigDecimal money;
        BigDecimal fee;
        String zfb;
        int status;
        String note = "";
        long time;
    }

    static final class Captcha {
        final String code;
        final long time;

        Captcha(String code, long time) {
            this.code = code;
            this.time = time;
        }
    }

    // ---- flow types ----
    static final int FLOW_PAY = 1, FLOW_REFUND = 2, FLOW_WITHDRAW = 3, FLOW_WITHDRAW_BACK = 4,
            FLOW_TRANSFER_OUT = 5, FLOW_TRANSFER_IN = 6, FLOW_PRIZE = 7, FLOW_REWARD = 8;
    static final Map<Integer, String> FLOW_NAMES = Map.of(FLOW_PAY, "Order payment", FLOW_REFUND, "Refund",
            FLOW_WITHDRAW, "Withdrawal", FLOW_WITHDRAW_BACK, "Withdrawal returned", FLOW_TRANSFER_OUT, "Transfer out",
            FLOW_TRANSFER_IN, "Transfer in", FLOW_PRIZE, "Lottery prize", FLOW_REWARD, "Invitation reward");

    static Store load(Path seed) throws IOException {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(long.class, (JsonDeserializer<Long>) (json, type, context) ->
                        json.getAsJsonPrimitive().isNumber() ? json.getAsLong() : parseTime(json.getAsString()))
                .create();
        Store store;
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            store = gson.fromJson(reader, Store.class);
        }
        store.index();
        return store;
    }

    /** Builds the region lookups, snapshots order addresses and starts the id counters. */
    private void index() {
        tokens = new HashMap<>();
        captchas = new HashMap<>();
        feedback = new ArrayList<>();
        applications = new ArrayList<>();
        provinces = new HashMap<>();
        cities = new HashMap<>();
        districts = new HashMap<>();
        for (Area area : regions) {
            for (Area province : area.children) {
                province.parent = area;
                provinces.put(province.id, province);
                for (Area city : province.children) {
                    city.parent = province;
                    cities.put(city.id, city);
                    for (Area district : city.children) {
                        district.parent = city;
                        districts.put(district.id, district);
                    }
                }
            }
        }
        int max = 0;
        for (User u : users) max = Math.max(max, u.id);
        for (Goods g : goods) max = Math.max(max, g.id);
        for (Address a : addresses) max = Math.max(max, a.id);
        for (CartRow c : cart) max = Math.max(max, c.id);
        for (AwardRecord r : award_records) max = Math.max(max, r.id);
        for (Flow f : flows) max = Math.max(max, f.id);
        for (Withdrawal w : withdrawals) max = Math.max(max, w.id);
        for (Order o : orders) {
            for (Item i : o.items) max = Math.max(max, i.id);
            if (o.address == null && o.address_id != 0) {
                o.address = shipping(address(o.address_id));
            }
        }
        nextId = max + 1000;
    }

    int newId() {
        return nextId++;
    }

    String newOrderNo() {
        orderSeq++;
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", orderSeq);
    }

    // ---- lookups ----
    User user(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    User userByMobile(String mobile) {
        for (User u : users) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    Goods goods(int id) {
        for (Goods g : goods) if (g.id == id) return g;
        return null;
    }

    Address address(int id) {
        for (Address a : addresses) if (a.id == id) return a;
        return null;
    }

    Order order(String orderno) {
        for (Order o : orders) if (o.orderno.equals(orderno)) return o;
        return null;
    }

    Award award(int id) {
        for (Award a : awards) if (a.id == id) return a;
        return null;
    }

    /** The user's default address, or null when the user has none. */
    Address defaultAddress(int uid) {
        Address first = null;
        for (Address a : addresses) {
            if (a.uid != uid) continue;
            if (a.is_default == 1) return a;
            if (first == null) first = a;
        }
        return first;
    }

    Shipping shipping(Address a) {
        Shipping s = new Shipping();
        if (a == null) return s;
        Area district = districts.get(a.district_id);
        Area city = district.parent, province = city.parent, area = province.parent;
        s.address_id = a.id;
        s.name = a.name;
        s.mobile = a.mobile;
        s.address = a.address;
        s.area = area.name;
        s.province = province.name;
        s.city = city.name;
        s.district = district.name;
        s.area_id = area.id;
        s.province_id = province.id;
        s.city_id = city.id;
        s.district_id = district.id;
        return s;
    }

    Sku sku(Goods g, String key) {
        for (Sku s : g.skus) if (s.sku.equals(key)) return s;
        return null;
    }

    int stock(Goods g) {
        if (g.skus.isEmpty()) return g.stock;
        int sum = 0;
        for (Sku s : g.skus) sum += s.stock;
        return sum;
    }

    /** The unit price this user pays: the member package at vip_price, members price, others market price. */
    BigDecimal unitPrice(User u, Goods g, Sku s) {
        if (g.goods_type == 2) return settings.vip_price;
        if (u.vip >= 1) return s != null ? s.price : g.price;
        return s != null ? s.market_price : g.market_price;
    }

    void addFlow(User u, int type, int sign, BigDecimal money, int otherUid) {
        Flow f = new Flow();
        f.id = newId();
        f.uid = u.id;
        f.type = type;
        f.sign = sign;
        f.money = money;
        f.other_uid = otherUid;
        f.time = now();
        flows.add(f);
        u.balance = sign == 1 ? u.balance.add(money) : u.balance.subtract(money);
    }

    // ---- formatting ----
    static long now() {
        return Instant.now().getEpochSecond();
    }

    static long parseTime(String text) {
        return LocalDateTime.parse(text, TIME).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    static String time(long seconds) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(seconds), ZoneId.systemDefault()).format(TIME);
    }

    static String money(BigDecimal value) {
        return value == null ? "0.00" : value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A full URL for an image or media name kept in the store; URLs pass unchanged. */
    String url(String name) {
        if (name == null || name.isEmpty() || name.startsWith("http")) return name == null ? "" : name;
        return baseUrl + "files/" + name;
    }

    /** The given page (from 1) of a list, page_size rows long. */
    <T> List<T> page(List<T> all, int page) {
        int size = settings.page_size;
        int from = Math.max(0, (page - 1) * size);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** A JSON object with keys in the given order: map("k1", v1, "k2", v2, ...). */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }
}
