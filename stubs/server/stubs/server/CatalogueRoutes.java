// Stand-in for the shop server's catalogue and content endpoints (home, goods, collections,
// health articles and videos, pages, lottery), part of the local replacement server in ShopServer.
package stubs.server;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import static stubs.server.ShopServer.refuse;
import static stubs.server.Store.map;
import static stubs.server.Store.money;

/** Catalogue and content: banners, notices, categories, goods, collections, health, pages, lottery. */
final class CatalogueRoutes {
    private static final int FOLLOW_GOODS = 0;

    private final Store st;

    CatalogueRoutes(Store st) {
        this.st = st;
    }

    void register(Map<String, ShopServer.Handler> routes) {
        routes.put("GET banner", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Banner b : st.banners) list.add(map("icon", st.url(b.icon), "url", b.url));
            return map("banner", list);
        });
        routes.put("GET notice", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Notice n : st.notices) list.add(map("name", n.name, "content", n.content, "create_time", n.time));
            return map("notice", list);
        });
        routes.put("GET category", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Category c : st.categories) list.add(map("id", c.id, "name", c.name, "icon", st.url(c.icon)));
            return map("category", list);
        });
        routes.put("GET childcategory", this::childCategories);
        routes.put("GET goods", this::goodsList);
        routes.put("GET ncpgoods", r -> map("goods_list", goodsPage(g -> g.goods_type == 0, r.page())));
        routes.put("GET goodsdetail", this::goodsDetail);
        routes.put("GET sku", this::skuPrice);
        routes.put("POST follow", r -> follow(r, FOLLOW_GOODS, goodsOf(r).id, true));
        routes.put("POST unfollow", r -> follow(r, FOLLOW_GOODS, goodsOf(r).id, false));
        routes.put("GET followgoods", this::followedGoods);
        routes.put("GET regimentitle", r -> map("regimen_title", healthTitles()));
        routes.put("GET regimen", this::articles);
        routes.put("GET regimenvideo", this::videos);
        routes.put("GET regimendetail", this::article);
        routes.put("POST regimen/follow", r -> follow(r, healthType(r), healthTarget(r), true));
        routes.put("POST regimen/unfollow", r -> follow(r, healthType(r), healthTarget(r), false));
        routes.put("GET followregimens", this::followedHealth);
        routes.put("GET useragreement", r -> page("useragreement"));
        routes.put("GET privatepolicy", r -> page("privatepolicy"));
        routes.put("GET awards", this::awards);
        routes.put("POST draw", this::draw);
        routes.put("GET myaward", this::myAwards);
        routes.put("GET exchange", this::exchange);
        routes.put("GET awardexpress", this::awardExpress);
    }

    private Object page(String name) {
        return map("content", map("content", st.pages.getOrDefault(name, "")));
    }

    // ---- goods ----

    Map<String, Object> goodsJson(Store.Goods g) {
        List<Object> imgs = new ArrayList<>(), format = new ArrayList<>();
        for (String img : g.imgs) imgs.add(st.url(img));
        for (Store.SpecGroup group : g.skus_format) {
            List<Object> tags = new ArrayList<>();
            for (String tag : group.child) tags.add(map("name", tag));
            format.add(map("name", group.name, "child", tags));
        }
        return map("id", g.id, "name", g.name, "goods_type", g.goods_type, "main_img", st.url(g.main_img),
                "imgs", imgs, "price", money(g.price), "market_price", money(g.market_price), "stock", st.stock(g),
                "content", g.content, "skus_format", format);
    }

    private List<Object> goodsPage(java.util.function.Predicate<Store.Goods> filter, int page) {
        List<Store.Goods> matching = new ArrayList<>();
        for (Store.Goods g : st.goods) if (filter.test(g)) matching.add(g);
        List<Object> list = new ArrayList<>();
        for (Store.Goods g : st.page(matching, page)) list.add(goodsJson(g));
        return list;
    }

    /**
     * goods_type 1 is the home list (featured goods and the member package); 0 lists every kind.
     * category_id 0 means any category; a top category also matches its child categories.
     */
    private Object goodsList(ShopServer.Req r) throws ShopServer.Refused {
        int type = r.num("goods_type"), category = r.num("category_id");
        String keyword = r.str("keyword").toLowerCase(Locale.ROOT);
        return map("goods_list", goodsPage(g -> (type != 1 || g.goods_type >= 1)
                && (category == 0 || g.category_id == category || parentOf(g.category_id) == category)
                && g.name.toLowerCase(Locale.ROOT).contains(keyword), r.page()));
    }

    private int parentOf(int categoryId) {
        for (Store.Category c : st.categories) {
            for (Store.Category child : c.children) if (child.id == categoryId) return c.id;
        }
        return -1;
    }

    private Object childCategories(ShopServer.Req r) throws ShopServer.Refused {
        int id = r.num("category_id");
        for (Store.Category c : st.categories) {
            if (c.id != id) continue;
            List<Object> list = new ArrayList<>();
            for (Store.Category child : c.children) list.add(map("id", child.id, "name", child.name));
            return map("category", list);
        }
        throw refuse("No such category");
    }

    private Store.Goods goodsOf(ShopServer.Req r) throws ShopServer.Refused {
        Store.Goods g = st.goods(r.num("goods_id"));
        if (g == null) throw refuse("This item is not on sale");
        return g;
    }

    private Object goodsDetail(ShopServer.Req r) throws ShopServer.Refused {
        Store.Goods g = goodsOf(r);
        int follow = r.user != null && findFollow(r.user.id, FOLLOW_GOODS, g.id) != null ? 1 : 0;
        return map("goods", goodsJson(g), "follow", follow, "contact", st.settings.contact);
    }

    private Object skuPrice(ShopServer.Req r) throws ShopServer.Refused {
        Store.Goods g = goodsOf(r);
        Store.Sku s = st.sku(g, r.str("sku"));
        if (s == null) throw refuse("No such specification");
        return map("sku", map("price", money(s.price), "market_price", money(s.market_price), "stock", s.stock));
    }

    // ---- collections ----

    private Store.Follow findFollow(int uid, int type, int target) {
        for (Store.Follow f : st.follows) if (f.uid == uid && f.type == type && f.target_id == target) return f;
        return null;
    }

    private Object follow(ShopServer.Req r, int type, int target, boolean on) throws ShopServer.Refused {
        Store.User u = r.user();
        Store.Follow f = findFollow(u.id, type, target);
        if (on) {
            if (f != null) throw refuse("Already in your collection");
            f = new Store.Follow();
            f.uid = u.id;
            f.type = type;
            f.target_id = target;
            f.time = Store.now();
            st.follows.add(f);
        } else {
            if (f == null) throw refuse("Not in your collection");
            st.follows.remove(f);
        }
        return map();
    }

    /** The user's collections of one type, newest first. */
    private List<Store.Follow> follows(int uid, int... types) {
        List<Store.Follow> list = new ArrayList<>();
        for (Store.Follow f : st.follows) {
            for (int t : types) if (f.uid == uid && f.type == t) list.add(f);
        }
        list.sort(Comparator.comparingLong((Store.Follow f) -> f.time).reversed());
        return list;
    }

    private Object followedGoods(ShopServer.Req r) throws ShopServer.Refused {
        List<Object> list = new ArrayList<>();
        for (Store.Follow f : st.page(follows(r.user().id, FOLLOW_GOODS), r.page())) {
            Store.Goods g = st.goods(f.target_id);
            if (g != null) list.add(goodsJson(g));
        }
        return map("goods", list);
    }

    // ---- health ----

    /** The health type the app sends: 1 article, 2 video. */
    private static int healthType(ShopServer.Req r) throws ShopServer.Refused {
        int type = r.num("type");
        if (type != 1 && type != 2) throw refuse("Invalid type");
        return type;
    }

    private int healthTarget(ShopServer.Req r) throws ShopServer.Refused {
        int id = r.num("regimen_id");
        if (healthType(r) == 1 ? regimen(id) == null : video(id) == null) throw refuse("This content no longer exists");
        return id;
    }

    private Store.Regimen regimen(int id) {
        for (Store.Regimen x : st.regimens) if (x.id == id) return x;
        return null;
    }

    private Store.Video video(int id) {
        for (Store.Video x : st.videos) if (x.id == id) return x;
        return null;
    }

    private List<Object> healthTitles() {
        List<Object> list = new ArrayList<>();
        for (Store.HealthTitle t : st.regimen_titles) {
            List<Object> children = new ArrayList<>();
            for (Store.HealthTitle c : t.children) {
                children.add(map("id", c.id, "name", c.name, "is_video", t.is_video, "pid", t.id, "create_tme", Store.time(t.time)));
            }
            list.add(map("id", t.id, "name", t.name, "is_video", t.is_video, "pid", 0,
                    "create_tme", Store.time(t.time), "child", children));
        }
        return list;
    }

    /** The app URL-encodes health keywords itself before sending them, so they are decoded twice. */
    private static String healthKeyword(ShopServer.Req r) {
        try {
            return URLDecoder.decode(r.str("keyword"), StandardCharsets.UTF_8).trim().toLowerCase(Locale.ROOT);
        } catch (IllegalArgumentException e) {
            return r.str("keyword").toLowerCase(Locale.ROOT);
        }
    }

    private Object articles(ShopServer.Req r) throws ShopServer.Refused {
        int category = r.num("category_id");
        String keyword = healthKeyword(r);
        List<Store.Regimen> matching = new ArrayList<>();
        for (Store.Regimen x : st.regimens) {
            if ((category == 0 || x.category_id == category) && x.name.toLowerCase(Locale.ROOT).contains(keyword)) matching.add(x);
        }
        matching.sort(Comparator.comparingLong((Store.Regimen x) -> x.time).reversed());
        List<Object> list = new ArrayList<>();
        for (Store.Regimen x : st.page(matching, r.page())) {
            list.add(map("id", x.id, "name", x.name, "pic", urls(x.pic), "create_time", String.valueOf(x.time)));
        }
        return map("regimen", list);
    }

    private List<Object> urls(List<String> names) {
        List<Object> list = new ArrayList<>();
        for (String n : names) list.add(st.url(n));
        return list;
    }

    private Object videos(ShopServer.Req r) throws ShopServer.Refused {
        int category = r.num("category_id");
        String keyword = healthKeyword(r);
        List<Store.Video> matching = new ArrayList<>();
        for (Store.Video x : st.videos) {
            if ((category == 0 || x.category_id == category) && x.title.toLowerCase(Locale.ROOT).contains(keyword)) matching.add(x);
        }
        matching.sort(Comparator.comparingLong((Store.Video x) -> x.time).reversed());
        List<Object> list = new ArrayList<>();
        for (Store.Video x : st.page(matching, r.page())) {
            int follow = r.user != null && findFollow(r.user.id, 2, x.id) != null ? 1 : 0;
            list.add(map("id", x.id, "title", x.title, "url", st.url(x.url), "video_pic", st.url(x.video_pic),
                    "create_time", Store.time(x.time), "follow", follow));
        }
        return map("regimen_video", list);
    }

    private Object article(ShopServer.Req r) throws ShopServer.Refused {
        Store.Regimen x = regimen(r.num("id"));
        if (x == null) throw refuse("This article no longer exists");
        int follow = r.user != null && findFollow(r.user.id, 1, x.id) != null ? 1 : 0;
        return map("regimen", map("id", x.id, "name", x.name, "content", x.content, "pic", urls(x.pic),
                "create_time", String.valueOf(x.time)), "follow", follow);
    }

    private Object followedHealth(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = r.user();
        List<Object> list = new ArrayList<>();
        for (Store.Follow f : st.page(follows(u.id, 1, 2), r.page())) {
            if (f.type == 1 && regimen(f.target_id) != null) {
                Store.Regimen x = regimen(f.target_id);
                list.add(map("regimen_id", x.id, "type", 1, "uid", u.id, "follow", 1, "title", x.name,
                        "pic", urls(x.pic), "create_time", Store.time(x.time)));
            } else if (f.type == 2 && video(f.target_id) != null) {
                Store.Video x = video(f.target_id);
                list.add(map("regimen_id", x.id, "type", 2, "uid", u.id, "follow", 1, "title", x.title,
                        "url", st.url(x.url), "video_pic", st.url(x.video_pic), "create_time", Store.time(x.time)));
            }
        }
        return map("regimen", list);
    }

    // ---- lottery ----

    private Object awards(ShopServer.Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.Award a : st.awards) list.add(map("id", a.id, "name", a.name, "pic", st.url(a.pic), "type", a.type));
        return map("awards", list, "rule", map("content", st.pages.getOrDefault("lottery_rule", "")));
    }

    /** Draws one award at random by weight, using up one of the user's draws. */
    private Object draw(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = r.user();
        if (u.draw_number <= 0) throw refuse("You have no draws left");
        int total = 0;
        for (Store.Award a : st.awards) total += a.weight;
        int pick = ThreadLocalRandom.current().nextInt(total);
        Store.Award won = st.awards.get(st.awards.size() - 1);
        for (Store.Award a : st.awards) {
            if (pick < a.weight) {
                won = a;
                break;
            }
            pick -= a.weight;
        }
        u.draw_number--;
        Store.AwardRecord rec = new Store.AwardRecord();
        rec.id = st.newId();
        rec.uid = u.id;
        rec.award_id = won.id;
        rec.time = Store.now();
        st.award_records.add(rec);
        return map("award_id", won.id, "award_record_id", String.valueOf(rec.id));
    }

    private Object myAwards(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = r.user();
        String used = r.str("is_used");
        List<Store.AwardRecord> mine = new ArrayList<>();
        for (Store.AwardRecord rec : st.award_records) {
            if (rec.uid == u.id && (used.isEmpty() || String.valueOf(rec.is_used).equals(used))) mine.add(rec);
        }
        mine.sort(Comparator.comparingLong((Store.AwardRecord x) -> x.time).reversed());
        List<Object> list = new ArrayList<>();
        for (Store.AwardRecord rec : st.page(mine, r.page())) {
            Store.Award a = st.award(rec.award_id);
            list.add(map("id", String.valueOf(rec.id), "name", a.name, "pic", st.url(a.pic), "type", a.type,
                    "is_used", rec.is_used, "create_time", Store.time(rec.time)));
        }
        return map("awards", list);
    }

    private Store.AwardRecord record(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = r.user();
        for (Store.AwardRecord rec : st.award_records) {
            if (String.valueOf(rec.id).equals(r.str("record_id")) && rec.uid == u.id) return rec;
        }
        throw refuse("No such prize");
    }

    /** Claims a prize: money goes to the balance, goods are sent to the chosen address. */
    private Object exchange(ShopServer.Req r) throws ShopServer.Refused {
        Store.User u = r.user();
        Store.AwardRecord rec = record(r);
        if (rec.is_used == 1) throw refuse("This prize has already been claimed");
        Store.Award a = st.award(rec.award_id);
        if (a.type == 3) {
            Store.Address addr = r.str("address_id").isEmpty() ? null : st.address(r.num("address_id"));
            if (addr == null || addr.uid != u.id) throw refuse("Please choose one of your addresses");
            Store.Shipping s = st.shipping(addr);
            rec.address_id = addr.id;
            rec.express.add(0, new Store.Trace(Store.now(), "Prize registered for delivery to " + s.name + ", "
                    + s.province + " " + s.city + " " + s.district + " " + s.address));
        } else if (a.type == 1) {
            st.addFlow(u, Store.FLOW_PRIZE, 1, a.money, 0);
        }
        rec.is_used = 1;
        return map();
    }

    private Object awardExpress(ShopServer.Req r) throws ShopServer.Refused {
        return map("express", map("data", traces(record(r).express)));
    }

    static List<Object> traces(List<Store.Trace> traces) {
        List<Object> list = new ArrayList<>();
        for (Store.Trace t : traces) list.add(map("time", Store.time(t.time), "context", t.context));
        return list;
    }
}
