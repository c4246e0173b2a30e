// Stand-in for the app's backend server: its state (members, products, carts, orders, reviews, coupons, lives ...).
package stubs.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

/** The server's state, seeded from the data file, and the shapes in which the app's model classes read it. */
final class State {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final StubServer server;
    final Rec seed;
    final LocalDate today = LocalDate.now();
    final List<Rec> members, products, orders, comments = new ArrayList<>(), coupons, lives;
    final Map<String, Rec> tokens = new HashMap<>(), refresh = new HashMap<>();
    final Map<String, List<Rec>> carts = new HashMap<>();
    final Map<String, String> sent = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Integer> loginFails = new HashMap<>(), uidNo = new HashMap<>(), searches = new HashMap<>();
    final Map<String, Rec> alarms = new HashMap<>();
    final List<Rec> counsels = new ArrayList<>(), reports = new ArrayList<>(), uploads = new ArrayList<>();
    int seq = 5000;

    State(StubServer server, Rec seed) {
        this.server = server;
        this.seed = seed;
        members = seed.list("members");
        products = seed.list("products");
        orders = seed.list("orders");
        coupons = seed.list("coupons");
        lives = seed.list("lives");
        for (Rec m : members) {
            m.put("pwd_date", today.minusDays(m.num("pwd_days")));
            for (Rec d : m.<Rec>list("deliveries")) d.put("dlpl_sno", ++seq);
            List<Rec> own = new ArrayList<>();
            for (Object id : m.list("coupons")) own.add(issue(coupon((String) id)));
            m.put("coupons", own);
            m.put("points_log", new ArrayList<>(List.of(Rec.of("date", day(-30), "amount", m.num("points"), "text", "가입 축하 적립"))));
        }
        for (Rec o : orders) o.put("date", day(o.num("day")));
        for (Rec c : seed.<Rec>list("reviews")) comments.add(comment(c, "01"));
        for (Rec c : seed.<Rec>list("inquiries")) comments.add(comment(c, "02"));
    }

    private Rec comment(Rec c, String kind) {
        Rec o = Rec.of("cm_idx", String.valueOf(++seq), "kind", kind, "po_idx", c.num("idx"), "member", c.str("member"),
                "ordr_no", c.str("ordnum"), "opt_val", c.str("opt"), "text", c.str("text"), "rtng", c.num("rtng"),
                "date", day(c.num("day")) + " 10:00:00", "rvew_kind", c.str("kind"), "images", c.list("images"),
                "answer", c.str("answer"), "secret", c.str("secret"), "inqr_kind", c.str("inqr_kind"), "rcmd", new ArrayList<String>(), "nrcm", new ArrayList<String>());
        return o;
    }

    // ---- answers ----

    static Rec ok() {
        return Rec.of("result_code", 200, "result_message", "success", "result_msg", "success", "result_type", "success");
    }

    static Rec err(int code, String type, String msg) {
        return Rec.of("result_code", code, "result_message", msg, "result_msg", msg, "result_type", type);
    }

    /** A page of a list in the Page shape ("list", start, end, limit, total_count). */
    static Rec page(List<?> all, int start, int limit) {
        int from = Math.min(Math.max(start, 0), all.size());
        int to = limit <= 0 ? all.size() : Math.min(all.size(), from + limit);
        return ok().with("list", new ArrayList<>(all.subList(from, to))).with("contents", new ArrayList<>(all.subList(from, to)))
                .with("start", from).with("end", to).with("limit", limit).with("total_count", all.size());
    }

    String day(int offset) {
        return today.plusDays(offset).format(DAY);
    }

    String img(String name) {
        return server.baseUrl() + "/img/" + name + ".png";
    }

    String next() {
        return String.valueOf(++seq);
    }

    // ---- members and sessions ----

    Rec member(String id) {
        return members.stream().filter(m -> m.str("id").equals(id) && !m.bool("withdrawn")).findFirst().orElse(null);
    }

    /** The member whose access token is in JSN-AUTH, or null. */
    Rec member(StubServer.Req r) {
        Rec t = tokens.get(r.h("JSN-AUTH"));
        return t == null || !"mmbr".equals(t.str("kind")) ? null : member(t.str("id"));
    }

    /** The guest order whose token is in JSN-AUTH, or null. */
    Rec guestOrder(StubServer.Req r) {
        Rec t = tokens.get(r.h("JSN-AUTH"));
        return t == null || !"guest".equals(t.str("kind")) ? null : order(t.str("id"));
    }

    int uidNo(String uid) {
        return uidNo.computeIfAbsent(uid, u -> 900000 + uidNo.size() + 1);
    }

    /** Issues tokens and answers in the Login shape. */
    Rec login(String kind, String id, Rec m, Rec o) {
        String access = UUID.randomUUID().toString(), ref = UUID.randomUUID().toString();
        Rec t = Rec.of("kind", kind, "id", id, "access", access);
        tokens.put(access, t);
        refresh.put(ref, t);
        Rec l = ok().with("user_type", kind).with("access_token", access).with("refresh_token", ref).with("is_captcha", false);
        if (m != null) {
            l.with("auth_type", m.list("sns").isEmpty() ? "id" : "sns").with("mmbr_id", m.str("id")).with("mmbr_nm", m.str("name"))
                    .with("mb_type", m.list("sns").isEmpty() ? "0" : ((Rec) m.list("sns").get(0)).str("mb_type"))
                    .with("is_pwd_expr", !m.list("sns").isEmpty() ? false : ((LocalDate) m.get("pwd_date")).isBefore(today.minusDays(90)))
                    .with("is_onsl_crtf", m.bool("crtf")).with("is_reset_ocpc", false).with("is_sign_up", m.bool("new"));
            m.put("new", false);
        }
        if (o != null) l.with("bname", o.str("bname")).with("btel", o.str("btel")).with("mmbr_nm", o.str("bname"));
        return l;
    }

    void send(String target, String code, String what) {
        sent.put(target, code);
        System.out.println("[stub server] " + what + " to " + target + ": " + code);
    }

    static String code() {
        return String.valueOf(100000 + new java.util.Random().nextInt(900000));
    }

    // ---- products ----

    Rec product(int idx) {
        return products.stream().filter(p -> p.num("idx") == idx).findFirst().orElse(null);
    }

    List<Rec> onSale() {
        return products;
    }

    int inven(Rec p) {
        return p.<Rec>list("options").stream().mapToInt(o -> o.num("inven")).sum();
    }

    int rate(Rec p) {
        return Math.round(100f * (p.num("price") - p.num("sale")) / p.num("price"));
    }

    List<Rec> reviewsOf(int idx, String kind) {
        return comments.stream().filter(c -> c.num("po_idx") == idx && c.str("kind").equals(kind)).collect(Collectors.toList());
    }

    float avg(List<Rec> rv) {
        return rv.isEmpty() ? 0f : (float) rv.stream().mapToInt(c -> c.num("rtng")).average().orElse(0);
    }

    /** A product in the shape of the app's Product class. */
    Rec productJson(Rec p, Rec viewer) {
        List<Rec> rv = reviewsOf(p.num("idx"), "01");
        Rec best = rv.stream().max((a, b) -> a.num("rtng") - b.num("rtng")).orElse(null);
        boolean ts = p.bool("timesale");
        return Rec.of("type", "product", "type_name", "상품", "price_type", "sale", "state", "sale", "idx", p.str("idx"),
                "subject", p.str("subject"), "soldout", inven(p) == 0 ? "1" : "0", "status", inven(p) == 0 ? "soldout" : "sale",
                "image", img("p" + p.str("idx")), "image_sub", img("p" + p.str("idx") + "s"), "context", "", "context2", "",
                "btn_text", "구매하기", "xprice_date_tooltip", "", "total_sale_count", p.num("sold"), "dscn_idct_cd", "01",
                "dscn_idct", Rec.of("sale_price", p.num("sale"), "base_price", p.str("price"), "date", day(0),
                        "xprice_onoff", false, "rate", rate(p), "timesale_base_price", p.num("price")),
                "rdct_befr_tooltip", "", "swung_dash", p.<Rec>list("options").stream().anyMatch(o -> o.num("price") > 0),
                "shipping_today", p.bool("today"), "shipping_tomorrow", !p.bool("today"),
                "badges", p.bool("free") ? List.of(Rec.of("title", "무료배송")) : List.of(), "vod", vod(p),
                "po_keyword", p.str("keyword"), "is_prmt", false, "time_sale_gods_yn", ts ? "Y" : "N",
                "timesale_start_dtm", ts ? day(0) + " 00:00:00" : null, "timesale_end_dtm", ts ? day(0) + " 23:59:59" : null,
                "cm_cnt", rv.size(), "avg_rtng", avg(rv), "rtng", Math.round(avg(rv)), "best_rtng", best == null ? 0 : best.num("rtng"),
                "best_rvew_title", best == null ? "" : best.str("text"), "best_mmbr_id", best == null ? "" : mask(best.str("member")),
                "rsmn_amnt", p.num("sale") / 100, "glr_dspl_yn", "N", "like_cnt", likes(p.num("idx")),
                "chk_like", viewer != null && viewer.list("likes").contains(p.num("idx")));
    }

    /** A product sold in a live has that live's video, the first part of which plays in the lists. */
    List<Rec> vod(Rec p) {
        return lives.stream().filter(l -> l.<Integer>list("products").contains(p.num("idx"))).limit(1)
                .map(l -> Rec.of("url", server.baseUrl() + "/media/vod" + p.str("idx") + ".m3u8", "thumbnail", img("p" + p.str("idx")),
                        "play_cnt", l.num("views"), "duration", 10)).collect(Collectors.toList());
    }

    List<Rec> productsJson(List<Rec> ps, Rec viewer) {
        return ps.stream().map(p -> productJson(p, viewer)).collect(Collectors.toList());
    }

    long likes(int idx) {
        return members.stream().filter(m -> m.list("likes").contains(idx)).count();
    }

    static String mask(String id) {
        return id.length() <= 3 ? id + "***" : id.substring(0, 3) + "***";
    }

    String cateName(String cd) {
        for (Rec c : seed.<Rec>list("categories")) {
            if (c.str("cd").equals(cd)) return c.str("nm");
            for (Rec s : c.<Rec>list("children")) if (s.str("cd").equals(cd)) return s.str("nm");
        }
        return "";
    }

    /** Products of a category code (a top category takes in its children). */
    List<Rec> inCategory(String cd) {
        if (cd == null || cd.isEmpty() || "0".equals(cd) || "ALL".equalsIgnoreCase(cd)) return products;
        return products.stream().filter(p -> p.str("cate").startsWith(cd)).collect(Collectors.toList());
    }

    // ---- coupons ----

    Rec coupon(String id) {
        return coupons.stream().filter(c -> c.str("id").equals(id)).findFirst().orElse(null);
    }

    Rec issue(Rec c) {
        return Rec.of("id", c.str("id"), "sno", String.valueOf(++seq), "used", false, "from", day(0), "to", day(c.num("days")));
    }

    /** The discount a coupon the member holds gives on a price, or -1 when it cannot be used (-2: expired). */
    int discount(Rec owned, int price) {
        Rec c = coupon(owned.str("id"));
        if (c == null || owned.bool("used")) return -1;
        if (LocalDate.parse(owned.str("to")).isBefore(today)) return -2;
        if (price < c.num("min")) return -1;
        return "rate".equals(c.str("kind")) ? Math.min(price * c.num("rate") / 100, c.num("max")) : Math.min(price, c.num("amount"));
    }

    Rec owned(Rec m, String sno) {
        return m == null ? null : m.<Rec>list("coupons").stream().filter(c -> c.str("sno").equals(sno)).findFirst().orElse(null);
    }

    // ---- orders and carts ----

    Rec order(String ordnum) {
        return orders.stream().filter(o -> o.str("ordnum").equals(ordnum)).findFirst().orElse(null);
    }

    List<Rec> ordersOf(Rec m) {
        return orders.stream().filter(o -> m != null && o.str("member").equals(m.str("id"))).collect(Collectors.toList());
    }

    /** The cart of a member, or of a device (uid) for non-members. */
    List<Rec> cart(Rec m, String uid) {
        return carts.computeIfAbsent(m != null ? "m:" + m.str("id") : "u:" + uid, k -> new ArrayList<>());
    }

    /** An option's selling price: the product's sale price and the option's extra charge (the seed's option price). */
    int optionPrice(Rec p, String opt) {
        return p.num("sale") + p.<Rec>list("options").stream().filter(o -> opt.startsWith(o.str("name"))).mapToInt(o -> o.num("price")).findFirst().orElse(0);
    }

    /** The orders of the member, or the guest's order, whose token is in JSN-AUTH; null for neither. */
    List<Rec> ordersOf(StubServer.Req r) {
        Rec m = member(r), g = guestOrder(r);
        return m != null ? ordersOf(m) : g != null ? List.of(g) : null;
    }

    /** Order items delivered to the member that have no review yet. */
    List<Rec> writeable(Rec m) {
        return writeable(ordersOf(m));
    }

    /** Items of these orders that were delivered and have no review yet. */
    List<Rec> writeable(List<Rec> os) {
        List<Rec> out = new ArrayList<>();
        for (Rec o : os) {
            if (!"1S".equals(o.str("step"))) continue;
            for (Rec it : o.<Rec>list("items")) {
                boolean done = comments.stream().anyMatch(c -> c.str("kind").equals("01") && c.str("ordr_no").equals(o.str("ordnum"))
                        && c.num("po_idx") == it.num("idx"));
                if (!done) out.add(Rec.of("order", o, "item", it, "product", product(it.num("idx"))));
            }
        }
        return out;
    }

    // ---- lives ----

    LocalDateTime start(Rec l) {
        return LocalDateTime.parse(day(l.num("day")) + " " + l.str("start"), TIME);
    }

    LocalDateTime end(Rec l) {
        return LocalDateTime.parse(day(l.num("day")) + " " + l.str("end"), TIME);
    }

    String status(Rec l) {
        LocalDateTime now = LocalDateTime.now();
        return now.isBefore(start(l)) ? "wait" : now.isAfter(end(l)) ? "end" : "onair";
    }

    Rec live(int sno) {
        return lives.stream().filter(l -> l.num("sno") == sno).findFirst().orElse(null);
    }

    /** A live broadcast in the shape of the app's Live class (camelCase names, as its annotations give). */
    Rec liveJson(Rec l) {
        String st = status(l);
        List<Rec> goods = l.<Integer>list("products").stream().map(i -> productJson(product(i), null)).collect(Collectors.toList());
        Rec first = product(l.<Integer>list("products").get(0));
        return Rec.of("sno", l.num("sno"), "liveName", l.str("name"), "programName", l.str("name"), "programStatus", st,
                "startDatetime", start(l).format(TIME), "endDatetime", end(l).format(TIME), "adventDateTime", start(l).format(TIME),
                "thumbnail", img("live" + l.str("sno")), "liveImg", img("live" + l.str("sno")), "brandLogo", img("logo"),
                "brandName", "심세일", "service", "018", "serviceName", "심세일", "autoPlay", true, "onairExpand", "onair".equals(st),
                "link", server.baseUrl() + ("end".equals(st) ? "/replay/" : "/lives/") + l.str("sno"), "externalLink", "",
                "videoUrl", server.baseUrl() + "/media/live" + l.str("sno") + ".m3u8", "goods", goods, "goodsCount", goods.size(),
                "host", List.of(Rec.of("nickName", l.str("host"), "info", "진행", "profile", img("host"))),
                "introduceWords", l.str("name") + " 방송입니다.", "noticeText", "방송 중 구매 시 추가 할인",
                "lineBannerOnairText", "지금 방송 중", "lineBannerWaitText", "방송 예정",
                "userCnt", "onair".equals(st) ? 100 + l.list("watchers").size() : l.num("views"), "guestCnt", 0, "likeCnt", l.num("likes"),
                "duration", String.valueOf(java.time.Duration.between(start(l), end(l)).toMinutes()),
                "timeSale", Rec.of("godsNo", first.str("idx"), "endDtm", end(l).format(TIME), "rate", rate(first)),
                "notice", Rec.of("noticeList", List.of(), "answerList", List.of()));
    }

    List<Rec> livesWith(String st) {
        return lives.stream().filter(l -> status(l).equals(st)).collect(Collectors.toList());
    }
}
