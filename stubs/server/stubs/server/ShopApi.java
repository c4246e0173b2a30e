// Stand-in for the app's backend server: start-up data, home tabs, categories, products, likes, search, cart, coupons.
package stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import stubs.server.StubServer.Req;

/** The shopping paths of ApiService and LiveApiService's product lookup, the search host and the cart URL. */
final class ShopApi {
    private final State s;
    private final StubServer srv;

    ShopApi(StubServer srv) {
        this.srv = srv;
        s = srv.state;
        srv.on("/v2/get_splash.php", r -> State.ok().with("dv_type", r.i("dv_type", 1)).with("content",
                s.seed.<Rec>list("splash").stream().map(x -> Rec.of("image", s.img(x.str("image")),
                        "start_date", s.day(x.num("day_from")) + " 00:00:00", "end_date", s.day(x.num("day_to")) + " 23:59:59")).collect(Collectors.toList())));
        srv.on("/v2/get_version_info.php", this::version);
        srv.on("/v2/menu_info.php", r -> State.ok().with("gnb", tabs("gnb")).with("bottom", tabs("bottom")));
        srv.on("/v2/get_category.php", r -> State.ok().with("gift_tema", s.seed.get("gift_tema")).with("category", categories(s.seed.list("categories"), 2)));
        srv.on("/v2/get_banner_list.php", this::banners);
        srv.on("/v2/check_pid.php", r -> {
            if (r.p("pid").isEmpty()) return State.err(400, "pid", "푸시 키가 없습니다.");
            s.alarms.computeIfAbsent(r.p("pid"), k -> Rec.of("push", 0, "live", "Y", "restock", "Y", "coupon", "Y", "point", "Y", "buy", "Y")).put("uid", r.p("uid"));
            return State.ok();
        });
        srv.on("/v2/check_app.php", r -> State.ok());
        srv.on("/v2/log_adbrix.php", r -> {
            s.uploads.add(Rec.of("log", new LinkedHashMap<>(r.params)));
            return State.ok();
        });
        srv.on("/v2/get_home.php", this::home);
        srv.on("/v2/get_list.php", r -> State.page(s.productsJson(select(r), s.member(r)), r.i("start", 0), r.i("limit", 20))
                .with("sort", r.p("sort")).with("type", r.p("type")).with("cate", cate(r)));
        srv.on("/v2/get_bests.php", r -> searchResult(r, select(r)));
        srv.on("/v2/get_best_glst.php", r -> State.page(s.productsJson(sorted(select(r), "best"), s.member(r)), r.i("start", 0), r.i("limit", 20))
                .with("cate_cd", cate(r)).with("top", List.of(Rec.of("type", "best_top", "list", Rec.of("img", s.img("best"))))));
        srv.on("/v2/get_view_info.php", this::detail);
        srv.on("/v2/get_view_list.php", r -> {
            Rec p = s.product(r.i("idx", 0));
            List<Rec> others = s.products.stream().filter(x -> p == null || x != p).collect(Collectors.toList());
            List<Rec> same = others.stream().filter(x -> p != null && x.str("cate").equals(p.str("cate"))).collect(Collectors.toList());
            return State.ok().with("contents", Rec.of("type", r.p("type"), "gubun", "recommend", "moreTitle", "함께 본 상품",
                    "list", s.productsJson(sorted(others, "best"), null))).with("same_contents", Rec.of("type", r.p("type"),
                    "gubun", "same", "moreTitle", "같은 카테고리 상품", "list", s.productsJson(same, null)));
        });
        srv.on("/v2/set_check.php", this::check);
        srv.on("/v2/get_mylist.php", this::myList);
        srv.on("/v2/set_mylist.php", r -> {
            Rec m = s.member(r);
            if (m == null) return State.err(401, "auth", "로그인이 필요합니다.");
            List<Integer> ids = r.all("idx[]").stream().map(Integer::valueOf).collect(Collectors.toList());
            if ("1".equals(r.p("mode"))) m.list("likes").removeAll(ids);
            else for (Integer i : ids) if (!m.list("likes").contains(i)) m.list("likes").add(i);
            return State.ok().with("idx_list", ids);
        });
        srv.on("/v2/set_restock.php", this::restock);
        // Today's time-sale products are "ts_list" items; the top holds the banner ("ts_top") and the notice ("ts_mtba_cntn").
        srv.on("/v2/get_timesale.php", r -> State.page(s.productsJson(s.products.stream().filter(p -> p.bool("timesale")).collect(Collectors.toList()), s.member(r))
                .stream().map(p -> p.with("type", "ts_list")).collect(Collectors.toList()),
                r.i("start", 0), r.i("limit", 20)).with("top", List.of(Rec.of("type", "ts_top", "image", s.img("timesale")), Rec.of("type", "ts_mtba_cntn",
                "cf_tmsl_glst_mtba_cntn", "오늘 자정까지 타임세일", "cf_tmsl_gdtl_mtba_cntn", "타임세일 상품입니다"))));
        srv.on("/v2/get_special_main.php", r -> State.page(specials(), r.i("start", 0), r.i("limit", 20)));
        srv.on("/v2/get_special_coupon_detail_list.php", this::specialDetail);
        srv.on("/v2/get_promotion_main.php", r -> State.page(s.seed.<Rec>list("promotions").stream().map(p -> Rec.of("special_idx", p.num("idx"),
                "type", "promotion", "special_title", p.str("title"), "special_start_date", s.day(p.num("day_from")),
                "special_end_date", s.day(p.num("day_to")), "image2", s.img("promotion" + p.str("idx")),
                "list", s.productsJson(p.<Integer>list("products").stream().map(s::product).collect(Collectors.toList()), null)))
                .collect(Collectors.toList()), r.i("start", 0), r.i("limit", 20)));
        srv.on("/v2/get_extension.php", r -> {
            // The app sends the list's type as a code: 2 today, 3 free shipping, 4 gift, 5 new.
            r.params.put("type", List.of(Map.of("2", "shiptoday", "3", "freeship", "4", "gift", "5", "new_gods").getOrDefault(r.p("type"), r.p("type"))));
            return State.page(s.productsJson(select(r), s.member(r)), r.i("start", 0), r.i("limit", 20))
                .with("gift_tema", s.seed.get("gift_tema")).with("gift_price", s.seed.get("gift_price"))
                .with("is_shiptoday", "shiptoday".equals(r.p("type"))).with("is_shiptomorrow", false)
                .with("is_gift", r.p("type").startsWith("gift")).with("tema_sno", r.i("tema_sno", 0));
        });
        srv.on("/v2/get_vod.php", this::vod);
        srv.on("/v2/evnt_copn_download.php", r -> download(r, r.p("copn_id")));
        srv.on("/v2/evnt_copn_download_all.php", r -> download(r, null));
        srv.on("/auto", r -> Rec.of("result_code", 200, "data", keywords().stream()
                .filter(k -> !r.p("query").isEmpty() && k.contains(r.p("query"))).limit(10).collect(Collectors.toList())));
        srv.on("/recommend", r -> Rec.of("result_code", 200, "keyword_count", s.seed.list("recommend_keywords").size(),
                "data", Rec.of("keyword", s.seed.get("recommend_keywords"), "ptup_strt_dtm", s.day(0) + " 00:00:00", "ptup_end_dtm", s.day(0) + " 23:59:59")));
        srv.on("/popular", r -> popular());
        srv.on("/search", r -> {
            String q = (r.p("query").isEmpty() ? r.p("keyword") : r.p("query")).trim();
            if (!q.isEmpty()) s.searches.merge(q, 1, Integer::sum);
            return searchResult(r, sorted(s.products.stream().filter(p -> !q.isEmpty() && (p.str("subject").contains(q) || p.str("keyword").contains(q)))
                    .filter(p -> r.p("categ").isEmpty() || p.str("cate").equals(r.p("categ")))
                    .filter(p -> r.i("today_shipping", 0) == 0 || p.bool("today")).filter(p -> p.num("sale") >= r.i("start_price", 0))
                    .filter(p -> r.i("end_price", 0) <= 0 || p.num("sale") <= r.i("end_price", 0)).collect(Collectors.toList()), r.p("order"))).with("orgin_keyword", q).with("correct_keyword", q).with("po_keyword", q)
                    .with("related", keywords().stream().filter(k -> !q.isEmpty() && k.contains(q) && !k.equals(q)).collect(Collectors.toList()));
        });
        srv.on("/cart/set", this::addCart);
    }

    private List<Rec> tabs(String which) {
        List<Rec> out = new ArrayList<>();
        for (Rec t : s.seed.<Rec>list(which))
            out.add(Rec.of("menu_id", t.str("menu_id"), "idx", t.str("menu_id"), "name", t.str("name"), "type", t.str("type"),
                    "link", t.str("po_type"), "icon", s.img("tab_" + t.str("menu_id")), "picon", s.img("tab_" + t.str("menu_id") + "_on"),
                    "is_badge", t.bool("badge"), "badge_type", t.bool("badge") ? "count" : "", "badge_img", "", "sort", out.size()));
        return out;
    }

    private List<Rec> categories(List<Rec> cs, int depth) {
        return cs.stream().map(c -> Rec.of("cate_cd", c.str("cd"), "cate_nm", c.str("nm"), "img_url", s.img("cate" + c.str("cd")),
                "top_dpst_cd", "", "top_dpst_wrds", "", "bttm_dpst_cd", "", "bttm_dpst_wrds", "",
                "cate_" + depth + "depth", categories(c.list("children"), depth + 1))).collect(Collectors.toList());
    }

    private Object version(Req r) {
        String b = srv.baseUrl();
        Rec links = Rec.of("company_url", b + "/info/company", "terms_url", b + "/info/terms", "privacy_url", b + "/info/privacy",
                "privacy_3rd_url", b + "/info/privacy3rd", "withdraw_url", b + "/info/withdraw", "collect_info_url", b + "/info/collect",
                "ad_agree_url", b + "/info/ad", "legal_notice_url", b + "/info/legal", "email_collect_url", b + "/info/email",
                "teenager_policy_url", b + "/info/teenager", "goods_copn_list_url", b + "/coupon/form", "goods_my_list_url", b + "/info/goods_my",
                "prmt_url", b + "/info/prmt", "address_url", b + "/address", "danal_url", b + "/info/danal", "land_url", b + "/land",
                "biz_url", b + "/info/biz", "socket_url", b, "my_rsmn_list_url", b + "/point/list", "restock_list_url", b + "/restock/list",
                "jpay_link", Rec.of("v30", Rec.of("cart_get", b + "/cart/get", "cart_set", b + "/cart/set", "order_form", b + "/order/form",
                        "coupon_form", b + "/coupon/form", "order_get", b + "/order/get", "order_get_r", b + "/order/get?step=2R",
                        "order_get_c", b + "/order/get?step=1C", "oldorder_get", b + "/oldorder/get", "oldorder_get_r", b + "/oldorder/get?step=2R",
                        "oldorder_get_c", b + "/oldorder/get?step=1C", "coupon_appform", b + "/coupon/appform")));
        boolean old = parse(r.h("app-version-code")) < s.seed.num("min_version_code");
        return State.ok().with("msg", old ? "새 버전이 나왔습니다. 업데이트 후 이용해 주세요." : "").with("version_update", old ? 1 : 0)
                .with("version_name", "3.0.0").with("mb_id", s.uidNo(r.p("uid"))).with("shop_vtype", "v30").with("shop_kakao", "")
                .with("cart_url", b + "/cart/get").with("company", s.seed.get("company")).with("shop_info", s.img("shop_info"))
                .with("cf_xprice_title", "판매가").with("xprice_tooltip", "할인 전 판매가입니다.").with("best_tooltip", "최근 판매량 기준입니다.")
                .with("cf_ship_today", "Y").with("cf_ship_today_title", "오늘출발").with("is_shiptoday", true)
                .with("cf_ship_tomorrow", "Y").with("cf_ship_tomorrow_title", "내일도착").with("is_shiptomorrow", true)
                .with("is_promotion", !s.seed.list("promotions").isEmpty()).with("cf_gift_menu_dspl_yn", true).with("cf_gift_menu_nm", "선물하기")
                .with("rcnt", 0).with("cf_mrkt_area_dspl_yn", false).with("cf_vod_menu_nm", "영상").with("cf_main_twcl_dspl_yn", "N")
                .with("links", links).with("cf_vod_glst_auto_play_yn", "0").with("cf_vod_gdtl_auto_play_yn", "0")
                .with("cf_vod_rvew_auto_play_yn", "1").with("cf_hmmn_list_auto_play_yn", "0").with("cf_tmsl_dlim_badg_img", s.img("deadline"))
                .with("cf_tmsl_dlim_badg_dspl_tmmm", "60").with("rsmn_usgd_cntn", "포인트는 1,000점부터 사용할 수 있습니다.").with("rsmn_isue_tm_days", 7)
                .with("ShortCut", Rec.of("type", "point", "days", "7", "point", "1000")).with("short_cut", Rec.of("type", "point", "days", "7", "point", "1000"));
    }

    private static int parse(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    private Rec bannerJson(Rec b) {
        return Rec.of("idx", b.num("idx"), "type", b.str("type"), "image", s.img("banner" + b.str("idx")), "nimage", s.img("banner" + b.str("idx") + "n"),
                "mmbr_dspl_cd", b.str("who"), "position", b.str("position"), "item_idx", b.num("item_idx"));
    }

    private Object banners(Req r) {
        List<Rec> content = s.seed.<Rec>list("banners").stream()
                .filter(b -> !"Y".equals(r.p("is_gift")) && !"true".equals(r.p("is_gift")) || s.product(b.num("item_idx")) != null && s.product(b.num("item_idx")).bool("gift"))
                .map(this::bannerJson).collect(Collectors.toList());
        return State.ok().with("is_auto", true).with("start_interval", 3).with("end_interval", 1).with("login_interval", 1)
                .with("join_interval", 1).with("content", content).with("rvlr_banner", List.of());
    }

    private static String cate(Req r) {
        for (String k : List.of("cate_cd", "gods_cate_cd", "cate", "mcls_cate_cd", "subcate")) if (!r.p(k).isEmpty() && !"0".equals(r.p(k))) return r.p(k);
        return "";
    }

    /** Products the request asks for: by tab type, category, theme and search word, in the asked order. */
    private List<Rec> select(Req r) {
        String type = r.p("type").isEmpty() ? r.p("menu_id") : r.p("type");
        List<Rec> ps = s.inCategory(cate(r)).stream().filter(p -> switch (type) {
            case "shiptoday" -> p.bool("today");
            case "freeship" -> p.bool("free");
            case "timesale" -> p.bool("timesale");
            case "gift", "gift_list" -> p.bool("gift");
            case "new_gods" -> p.num("day") >= -7;
            default -> true;
        }).filter(p -> r.i("tema_sno", 0) == 0 || p.num("tema") == r.i("tema_sno", 0))
                .filter(p -> r.p("sv").isEmpty() || p.str("subject").contains(r.p("sv")) || p.str("keyword").contains(r.p("sv")))
                .collect(Collectors.toList());
        return sorted(ps, "best".equals(type) ? "best" : r.p("sort").isEmpty() ? r.p("sort_filter") : r.p("sort"));
    }

    private static List<Rec> sorted(List<Rec> ps, String sort) {
        Comparator<Rec> c = switch (sort) {
            case "2", "new" -> Comparator.comparingInt((Rec p) -> -p.num("day"));
            case "3", "low", "low_price", "lprice" -> Comparator.comparingInt((Rec p) -> p.num("sale"));
            case "4", "high", "high_price", "hprice" -> Comparator.comparingInt((Rec p) -> -p.num("sale"));
            default -> Comparator.comparingInt((Rec p) -> -p.num("sold"));
        };
        return ps.stream().sorted(c).collect(Collectors.toList());
    }

    private Rec searchResult(Req r, List<Rec> ps) {
        Map<String, String> cats = new LinkedHashMap<>();
        for (Rec p : ps) cats.put(p.str("cate"), s.cateName(p.str("cate")));
        Rec page = State.page(s.productsJson(r.p("sort_filter").isEmpty() ? ps : sorted(ps, r.p("sort_filter")), s.member(r)),
                r.i("start", r.i("page", 0) * r.i("count", 50)), r.i("limit", r.i("count", 50)));
        return page.with("cate", cate(r)).with("subcate", r.p("subcate")).with("sort", r.p("sort_filter")).with("type", r.p("type"))
                .with("category", cats.entrySet().stream().map(e -> Rec.of("code", e.getKey(), "name", e.getValue())).collect(Collectors.toList()))
                .with("free_dlvr", false).with("tody_dprt", false).with("lowt_price_grnt", false).with("is_add", r.i("start", 0) > 0)
                .with("is_filter_call", false).with("po_order", 0);
    }

    private Object home(Req r) {
        Rec m = s.member(r);
        String tab = r.p("menu_id").isEmpty() ? r.p("type") : r.p("menu_id");
        List<Object> all = new ArrayList<>();
        if (tab.isEmpty() || "home".equals(tab)) {
            all.add(Rec.of("type", "feed_product", "type_title", "지금 많이 사는 상품", "position", "1", "image_size", "small", "view_type", "slide",
                    "list", s.productsJson(sorted(s.products, "best").subList(0, Math.min(4, s.products.size())), m)));
            all.add(Rec.of("type", "feed_timesale", "type_title", "타임세일", "position", "2",
                    "list", s.productsJson(s.products.stream().filter(p -> p.bool("timesale")).collect(Collectors.toList()), m)));
        }
        for (Rec p : select(r)) all.add(s.productJson(p, m));
        Rec page = State.page(all, r.i("start", 0), r.i("limit", 20));
        List<Rec> top = new ArrayList<>();
        if (r.i("start", 0) == 0) {
            top.add(Rec.of("type", "rolling", "interval", 3, "list", s.seed.<Rec>list("banners").stream()
                    .filter(b -> b.str("position").equals("main_top")).map(this::bannerJson).collect(Collectors.toList())));
            top.add(Rec.of("type", "popkeyword", "standardtime", s.day(0) + " 00:00", "ppl_list", popular().list("data")));
            top.add(Rec.of("type", "sub_gnb", "sub_gnb_list", s.seed.<Rec>list("categories").stream().map(c -> Rec.of("menu_id", c.str("cd"),
                    "menu_dspl_nm", c.str("nm"), "cnct_link_infm", c.str("cd"), "img_url", s.img("cate" + c.str("cd")), "idx", c.str("cd"),
                    "type", "category")).collect(Collectors.toList())));
        }
        return page.with("top", top);
    }

    private Object detail(Req r) {
        Rec p = s.product(r.i("idx", 0));
        if (p == null) return State.err(400, "no_product", "판매하지 않는 상품입니다.");
        Rec m = s.member(r);
        Rec base = s.productJson(p, m);
        List<Rec> rv = s.reviewsOf(p.num("idx"), "01");
        List<Rec> opts = new ArrayList<>();
        boolean two = false;
        for (Rec o : p.<Rec>list("options")) {
            List<Rec> sub = new ArrayList<>();
            int price = s.optionPrice(p, o.str("name"));
            for (Object n : o.list("sub")) sub.add(option(m, p, o.str("name") + "|" + n, String.valueOf(n), o.num("inven") / Math.max(1, o.list("sub").size()), price));
            two |= !sub.isEmpty();
            opts.add(option(m, p, o.str("name"), o.str("name"), o.num("inven"), price).with("option", sub.isEmpty() ? null : sub));
        }
        Rec info = new Rec();
        info.putAll(base);
        // soldout "1": sold out and this member already asked for its restock alert (the app then offers the list)
        boolean asked = m != null && m.<Rec>list("restocks").stream().anyMatch(x -> x.num("gods_no") == p.num("idx"));
        info.put("soldout", s.inven(p) == 0 && asked ? "1" : "0");
        info.with("cate", p.str("cate")).with("cate_name", s.cateName(p.str("cate"))).with("title", p.str("subject"))
                .with("content", "<p>" + p.str("subject") + " 상세 설명</p>").with("md_contents", "MD 추천 상품입니다.").with("q_open", 1)
                .with("shipping_info", p.bool("free") ? "무료배송" : "3,000원 (3만원 이상 무료)").with("shipping", p.bool("free") ? "0" : "3000")
                .with("like", (int) s.likes(p.num("idx"))).with("share", p.num("shares")).with("chk_like", m != null && m.list("likes").contains(p.num("idx")))
                .with("chk_share", false).with("regdate", s.day(p.num("day"))).with("swung_dash", base.bool("swung_dash") ? "Y" : "N")
                .with("gift_gods_yn", p.bool("gift")).with("interest_free_onoff", p.num("sale") >= 50000).with("prmt_buy_impossible", false)
                .with("product_info_notice", List.of(Rec.of("title", "원산지", "substance", "국내산", "visible", true)))
                .with("seller_info", List.of(Rec.of("title", "판매자", "substance", "심세일", "visible", true)))
                .with("mcls_cate_cd", p.str("cate")).with("gods_img", Rec.of("count", 2, "list", List.of(s.img("p" + p.str("idx")), s.img("p" + p.str("idx") + "b"))));
        int[] stars = new int[6];
        rv.forEach(c -> stars[Math.max(0, Math.min(5, c.num("rtng")))]++);
        Rec rating = Rec.of("total_cnt", rv.size(), "total_avg", (double) s.avg(rv));
        for (int i = 1; i <= 5; i++) rating.put("rtng_pct" + i, rv.isEmpty() ? 0.0 : 100.0 * stars[i] / rv.size());
        return State.ok().with("idx", p.str("idx")).with("contents", info).with("copn_use", "Y")
                .with("option_info", Rec.of("choicetype", 1, "optinfo", Rec.of("title1", "옵션", "title2", two ? "사이즈" : null, "inven_show", 1),
                        "optchoice", opts, "option", opts, "addbuy", List.of(), "buycnt", p.num("buycnt"), "option_depth", two ? 2 : 1, "addbuy_depth", 0,
                        "option_type", opts.size() == 1 && !two ? 1 : 2))
                .with("rvew_total_cnt", rv.size()).with("rtng_avg", s.avg(rv)).with("inqr_total_cnt", s.reviewsOf(p.num("idx"), "02").size())
                .with("rtng_info", rating).with("gdtl_new_dspl_yn", "Y").with("gdr_dspl_yn", "N");
    }

    private Rec option(Rec m, Rec p, String value, String name, int inven, int price) {
        boolean asked = m != null && m.<Rec>list("restocks").stream().anyMatch(x -> x.num("gods_no") == p.num("idx") && value.equals(x.str("optn")));
        return Rec.of("name", name, "value", value, "inven", inven, "price", price, "limit", 10, "buycnt", p.num("buycnt"),
                "rstk_ntfc_yn", inven == 0, "rstk_ntfc_status", asked ? "01" : "");
    }

    private Object check(Req r) {
        Rec p = s.product(r.i("idx", 0));
        if (p == null) return State.err(400, "no_product", "판매하지 않는 상품입니다.");
        Rec m = s.member(r);
        boolean like = "1".equals(r.p("type"));
        // like_status answers whether the member had liked it before this request (Check.likeStatus)
        boolean was = m != null && m.list("likes").contains(p.num("idx"));
        if (like) {
            if (m == null) return State.err(401, "auth", "로그인이 필요합니다.");
            m.list("likes").remove((Object) p.num("idx"));
            if ("1".equals(r.p("like_status"))) m.list("likes").add(p.num("idx"));
        } else p.put("shares", p.num("shares") + 1);
        return State.ok().with("idx", p.str("idx")).with("share_cnt", p.num("shares")).with("like_cnt", (int) s.likes(p.num("idx")))
                .with("like_status", was).with("share_status", !like);
    }

    private Object myList(Req r) {
        Rec m = s.member(r);
        if (m == null) return State.err(401, "auth", "로그인이 필요합니다.");
        List<Rec> liked = m.<Integer>list("likes").stream().map(s::product).collect(Collectors.toList());
        Map<String, Integer> count = new LinkedHashMap<>();
        for (Rec p : liked) count.merge(p.str("cate").substring(0, 2), 1, Integer::sum);
        List<Rec> cats = new ArrayList<>(List.of(Rec.of("cate_name", "전체", "cate_code", "ALL", "cate_count", liked.size())));
        count.forEach((k, v) -> cats.add(Rec.of("cate_name", s.cateName(k), "cate_code", k, "cate_count", v)));
        List<Rec> shown = liked.stream().filter(p -> "ALL".equalsIgnoreCase(r.p("cate_cd")) || r.p("cate_cd").isEmpty() || p.str("cate").startsWith(r.p("cate_cd")))
                .collect(Collectors.toList());
        Rec page = State.page(s.productsJson(shown, m), r.i("start", 0), 20);
        return page.with("contents", Rec.of("type", "mylist", "gubun", r.p("cate_cd"), "moreTitle", "", "list", page.get("list"))).with("cate_info", cats);
    }

    /** Restock requests: the options come as a JSON list, as indexed fields, or as single fields. */
    private Object restock(Req r) throws Exception {
        Rec m = s.member(r);
        if (m == null) return State.err(401, "auth", "로그인이 필요합니다.");
        List<Rec> asked = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : r.params.entrySet())
            for (String v : e.getValue())
                if (v.trim().startsWith("[") || v.trim().startsWith("{")) {
                    Object j = Rec.from(StubServer.JSON.readTree(v));
                    if (j instanceof Rec) asked.add((Rec) j);
                    else if (j instanceof List) for (Object x : (List<?>) j) if (x instanceof Rec) asked.add((Rec) x);
                }
        if (asked.isEmpty()) {
            Map<String, Rec> byIndex = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> e : r.params.entrySet()) {
                java.util.regex.Matcher x = java.util.regex.Pattern.compile("^(.*?)(\\d*)\\]?\\[?(gods_no|gods_optn_val|gods_dvsn_cd|rstk_stus_cd)\\]?$").matcher(e.getKey());
                if (x.find()) byIndex.computeIfAbsent(x.group(1) + x.group(2), k -> new Rec()).put(x.group(3), e.getValue().get(0));
            }
            asked.addAll(byIndex.values());
        }
        if (asked.isEmpty()) return State.err(400, "gods_no", "재입고 알림을 받을 옵션을 선택해 주세요.");
        List<Rec> result = new ArrayList<>();
        for (Rec a : asked) {
            Rec p = s.product(a.num("gods_no"));
            if (p == null) return State.err(400, "no_product", "판매하지 않는 상품입니다.");
            String optn = a.str("gods_optn_val").isEmpty() ? p.<Rec>list("options").get(0).str("name") : a.str("gods_optn_val");
            m.<Rec>list("restocks").removeIf(x -> x.num("gods_no") == p.num("idx") && x.str("optn").equals(optn));
            if (!"02".equals(a.str("rstk_stus_cd"))) m.list("restocks").add(Rec.of("gods_no", p.num("idx"), "optn", optn, "date", s.day(0)));
            result.add(Rec.of("gods_no", p.str("idx"), "gods_optn_val", a.str("gods_optn_val"), "gods_dvsn_cd", a.str("gods_dvsn_cd"),
                    "rstk_stus_cd", "02".equals(a.str("rstk_stus_cd")) ? "02" : "01"));
        }
        return State.ok().with("request_list", asked).with("result_list", result);
    }

    private List<Rec> specials() {
        return s.seed.<Rec>list("specials").stream().filter(x -> x.num("day_to") >= 0).map(x -> Rec.of("special_idx", x.num("idx"),
                "type", "special", "special_title", x.str("title"), "special_start_date", s.day(x.num("day_from")), "special_end_date", s.day(x.num("day_to")),
                "image2", s.img("special" + x.str("idx")), "special_detail_image", s.img("special" + x.str("idx") + "d"), "special_top", x.str("alert")))
                .collect(Collectors.toList());
    }

    private Object specialDetail(Req r) {
        Rec sp = s.seed.<Rec>list("specials").stream().filter(x -> x.num("idx") == r.i("special_idx", 0)).findFirst().orElse(null);
        if (sp == null) return State.err(400, "no_special", "종료되었거나 없는 기획전입니다.");
        if (sp.num("day_to") < 0) return State.err(400, "special_end", "종료된 기획전입니다.");
        Rec m = s.member(r);
        List<Rec> cps = s.coupons.stream().filter(c -> c.num("special") == sp.num("idx")).map(c -> {
            boolean have = m != null && m.<Rec>list("coupons").stream().anyMatch(o -> o.str("id").equals(c.str("id")));
            return Rec.of("copn_id", c.str("id"), "copn_sno", c.num("sno"), "copn_nm", c.str("name"), "copn_kind", c.str("kind"),
                    "copn_kind_cd", "rate".equals(c.str("kind")) ? "02" : "01", "price", "rate".equals(c.str("kind")) ? c.str("rate") : c.str("amount"),
                    "copn_aply_rstr_amnt", c.num("min"), "copn_dscn_limt_amnt", c.num("max"), "copn_aply_trgt_cd", "01",
                    "copn_pblc_strt_date", s.day(0), "copn_pblc_end_date", s.day(c.num("days")), "copn_isue_stus_cd", have ? "02" : "01",
                    "downable_yn", have ? "N" : "Y", "app_pblc_psbl_yn", "Y", "mobl_pblc_psbl_yn", "Y", "pc_pblc_psbl_yn", "Y", "special_yn", "Y");
        }).collect(Collectors.toList());
        List<Rec> ps = sp.<Integer>list("products").stream().map(s::product).collect(Collectors.toList());
        return State.page(s.productsJson(ps, m), r.i("start", 0), r.i("limit", 20)).with("special_idx", sp.num("idx")).with("title", sp.str("title"))
                .with("alert", sp.str("alert")).with("special_start_date", s.day(sp.num("day_from"))).with("special_end_date", s.day(sp.num("day_to")))
                .with("dspl_type_cd", "01").with("top", List.of(Rec.of("type", "special_header", "special_idx", sp.num("idx"),
                        "special_title", sp.str("title"), "special_top", sp.str("alert"), "special_detail_image", s.img("special" + sp.str("idx") + "d")),
                        Rec.of("type", "special_coupon", "list", cps)));
    }

    private Object download(Req r, String id) {
        Rec m = s.member(r);
        if (m == null) return State.err(401, "auth", "로그인이 필요합니다.");
        List<Rec> cs = s.coupons.stream().filter(c -> c.num("special") == r.i("special_idx", -1) && (id == null || c.str("id").equals(id)))
                .collect(Collectors.toList());
        if (cs.isEmpty()) return State.err(400, "err_coupon", "받을 수 없는 쿠폰입니다.");
        int got = 0;
        for (Rec c : cs) {
            if (c.num("days") < 0) {
                if (id != null) return State.err(400, "err_coupon_expired", "발급 기간이 끝난 쿠폰입니다.");
                continue;
            }
            if (m.<Rec>list("coupons").stream().anyMatch(o -> o.str("id").equals(c.str("id")))) {
                if (id != null) return State.err(400, "err_coupon_dup", "이미 받은 쿠폰입니다.");
                continue;
            }
            m.list("coupons").add(s.issue(c));
            got++;
        }
        return got == 0 ? State.err(400, "err_coupon_dup", "이미 모든 쿠폰을 받았습니다.") : State.ok().with("result_message", got + "장의 쿠폰을 받았습니다.");
    }

    private List<String> keywords() {
        List<String> out = new ArrayList<>();
        for (Rec p : s.products) {
            out.add(p.str("subject"));
            for (String k : p.str("keyword").split(",")) if (!out.contains(k)) out.add(k);
        }
        return out;
    }

    /** Popular keywords: by search count, with the change against the ranking last handed out. */
    private Rec popular() {
        Map<String, Integer> count = new LinkedHashMap<>();
        for (String k : keywords()) if (!k.contains(" ")) count.put(k, 0);
        s.searches.forEach((k, v) -> count.merge(k, v * 10, Integer::sum));
        for (Rec p : s.products) for (String k : p.str("keyword").split(",")) count.merge(k, p.num("sold") / 100, Integer::sum);
        List<String> ranked = count.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).map(Map.Entry::getKey).limit(10).collect(Collectors.toList());
        List<String> before = s.seed.list("_last_ranking");
        List<Rec> data = new ArrayList<>();
        for (int i = 0; i < ranked.size(); i++) {
            int was = before.indexOf(ranked.get(i));
            data.add(Rec.of("rank", i + 1, "keyword", ranked.get(i), "fluctuate", was < 0 ? 0 : was - i,
                    "status", was < 0 ? "new" : was > i ? "up" : was < i ? "down" : "same"));
        }
        s.seed.put("_last_ranking", ranked);
        return Rec.of("result_code", 200, "standard_time", java.time.LocalDateTime.now().format(State.TIME), "data", data);
    }

    private Object vod(Req r) {
        List<Rec> ps = sorted(s.products, "new");
        return State.page(s.productsJson(ps, null), r.i("start", 0), r.i("limit", 20))
                .with("top_banner", Rec.of("bnnr_titl", "영상으로 보는 상품", "bnnr_sbtl", "라이브 다시보기", "banner_gods_cnt", s.livesWith("end").size(),
                        "banner_gods_list", s.livesWith("end").stream().map(l -> Rec.of("idx", String.valueOf(l.<Integer>list("products").get(0)),
                                "gods_bgrd_colr_val", "#F2F2F2", "po_title", l.str("name"), "vod", s.vod(s.product(l.<Integer>list("products").get(0))))).collect(Collectors.toList())))
                .with("new_gods", Rec.of("new_gods_title", "신상품", "new_gods_sub_title", "새로 들어온 상품", "new_gods_list", s.productsJson(ps.subList(0, Math.min(3, ps.size())), null)))
                .with("tema_title", "테마").with("tema_subtitle", "테마별 상품").with("tema_list", s.seed.get("gift_tema"));
    }

    /** The cart URL (Version.links.jpayLink.v30.cart_set): adds the JSON body's goods to the cart. */
    private Object addCart(Req r) {
        Rec body = r.json instanceof Rec ? (Rec) r.json : new Rec();
        Rec m = s.member(r);
        String uid = body.str("uid");
        if (m == null && uid.isEmpty()) return State.err(400, "uid", "기기 정보가 없습니다.");
        List<Integer> cidx = new ArrayList<>();
        for (Rec g : body.<Rec>list("goods")) {
            Rec p = s.product(g.num("idx"));
            if (p == null) return State.err(400, "no_product", "판매하지 않는 상품입니다.");
            int price = 0;
            for (Rec o : g.<Rec>list("options")) price += s.optionPrice(p, o.str("name")) * Math.max(1, o.num("cnt"));
            if (!g.str("copn_sno").isEmpty() && !"0".equals(g.str("copn_sno"))) {
                Rec owned = s.owned(m, g.str("copn_sno"));
                int d = owned == null ? -1 : s.discount(owned, price);
                if (d == -2) return State.err(400, "err_coupon_expired", "기간이 지난 쿠폰입니다.");
                if (d < 0) return State.err(400, "err_coupon", "이 상품에 쓸 수 없는 쿠폰입니다.");
            }
            for (Rec o : g.<Rec>list("options")) {
                String opt = o.str("name");
                Rec known = p.<Rec>list("options").stream().filter(x -> opt.startsWith(x.str("name"))).findFirst().orElse(null);
                if (known == null) return State.err(400, "option", "없는 옵션입니다: " + opt);
                if (known.num("inven") < o.num("cnt")) return State.err(400, "soldout", "재고가 부족합니다: " + opt);
                int id = Integer.parseInt(s.next());
                s.cart(m, uid).add(Rec.of("cidx", id, "idx", p.num("idx"), "opt", opt, "cnt", Math.max(1, o.num("cnt")),
                        "copn_sno", g.str("copn_sno"), "copn_amnt", g.num("copn_amnt")));
                cidx.add(id);
            }
        }
        if (cidx.isEmpty()) return State.err(400, "option", "옵션을 선택해 주세요.");
        return State.ok().with("cidx", cidx).with("cart_cnt", s.cart(m, uid).size());
    }
}
