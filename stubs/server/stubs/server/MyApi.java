// Stand-in for the app's backend server: my page, my info, delivery addresses, alarms, badges, customer centre.
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import stubs.server.StubServer.Req;

/** My page, account upkeep, settings and customer-centre paths of ApiService. */
final class MyApi {
    private final State s;
    private final StubServer srv;

    MyApi(StubServer srv) {
        this.srv = srv;
        s = srv.state;
        srv.on("/v2/mmbr_mypage.php", this::myPage);
        srv.on("/v2/mmbr_myinfo.php", r -> {
            Rec m = s.member(r);
            if (m == null) return State.err(401, "auth", "로그인이 필요합니다.");
            return State.ok().with("mmbr_id", m.str("id")).with("mmbr_nm", m.str("name")).with("mail_adrs", m.str("email"))
                    .with("mmbr_tlno", m.str("tel")).with("user_sno", m.str("no")).with("is_onsl_crtf", m.bool("crtf")).with("is_crtf", m.has("reauth"))
                    .with("onsl_mb_type", m.list("sns").isEmpty() ? "0" : ((Rec) m.list("sns").get(0)).str("mb_type")).with("deliveries", m.list("deliveries"));
        });
        srv.on("/v2/mmbr_dlvr.php", r -> {
            Rec m = s.member(r);
            return m == null ? State.err(401, "auth", "로그인이 필요합니다.") : State.ok().with("deliveries", m.list("deliveries"));
        });
        srv.on("/v2/mmbr_dlvr_add.php", r -> delivery(r, null));
        srv.on("/v2/mmbr_dlvr_change.php", r -> delivery(r, r.p("dlpl_sno")));
        srv.on("/v2/mmbr_dlvr_delete.php", r -> {
            Rec m = s.member(r);
            if (m == null) return State.err(401, "auth", "로그인이 필요합니다.");
            Rec d = m.<Rec>list("deliveries").stream().filter(x -> x.str("dlpl_sno").equals(r.p("dlpl_sno"))).findFirst().orElse(null);
            if (d == null) return State.err(400, "dlpl_sno", "없는 배송지입니다.");
            if ("Y".equals(d.str("basc_dlpl_yn"))) return State.err(400, "basc_dlpl_yn", "기본 배송지는 삭제할 수 없습니다.");
            m.list("deliveries").remove(d);
            return State.ok();
        });
        srv.on("/v2/mmbr_sms_auth.php", r -> auth(r, "tel", r.p("mmbr_tlno"), "^01\\d{8,9}$", "휴대폰 번호"));
        srv.on("/v2/email_auth_token.php", r -> auth(r, "email", r.p("mail_adrs"), "^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$", "이메일 주소"));
        srv.on("/v2/mmbr_tlno_check.php", r -> {
            Rec m = s.member(r);
            if (!r.p("mmbr_tlno").matches("^01\\d{8,9}$")) return State.err(400, "mmbr_tlno", "휴대폰 번호를 확인해 주세요.");
            return s.members.stream().anyMatch(x -> x != m && !x.bool("withdrawn") && x.str("tel").equals(r.p("mmbr_tlno")))
                    ? State.err(400, "mmbr_tlno", "이미 사용중인 휴대폰 번호입니다.") : State.ok();
        });
        srv.on("/v2/badges_info.php", r -> {
            Rec m = s.member(r);
            return State.ok().with("badges", badges(m, r.p("uid"))).with("btmb_tooltip", Rec.of("rvew_wrte_btmb_spbb_cntn",
                    m != null && !s.writeable(m).isEmpty() ? "리뷰를 쓰고 포인트 받으세요" : "", "copn_isue_btmb_spbb_cntn", "",
                    "osim_hmmn_cart_btmb_cntn", s.cart(m, r.p("uid")).isEmpty() ? "" : "장바구니에 담긴 상품이 있어요"));
        });
        srv.on("/v2/set_mrkt_push_bnft.php", this::pushBenefit);
        srv.on("/v2/terms.php", r -> State.ok().with("terms", List.of("terms", "privacy", "privacy3rd", "collect", "ad").stream()
                .map(k -> Rec.of("title", s.seed.rec("pages").<String>list(k).get(0), "subtitle", "", "url", srv.baseUrl() + "/info/" + k))
                .collect(Collectors.toList())));
        srv.on("/v2/get_app_info.php", r -> {
            Rec m = s.member(r);
            Rec a = alarms(r.p("pid"));
            return State.ok().with("uid", a.str("uid")).with("mmbr_id", m == null ? "" : m.str("id")).with("version_name", "3.0.0")
                    .with("push_onoff", a.num("push")).with("live_onoff", a.str("live")).with("restock_onoff", a.str("restock"))
                    .with("coupon_onoff", a.str("coupon")).with("point_onoff", a.str("point")).with("buy_onoff", a.str("buy"));
        });
        srv.on("/v2/check_arm.php", r -> {
            if (r.p("pid").isEmpty()) return State.err(400, "pid", "알림을 받을 기기 정보가 없습니다.");
            String mode = r.p("mode").isEmpty() ? "all" : r.p("mode");
            Rec a = alarms(r.p("pid"));
            boolean on = r.i("onoff", 1) == 0;
            if ("all".equals(mode) || "push".equals(mode)) a.put("push", on ? 0 : 1);
            if ("all".equals(mode)) for (String k : List.of("live", "restock", "coupon", "point", "buy")) a.put(k, on ? "Y" : "N");
            else if (!"push".equals(mode)) a.put(mode, on ? "Y" : "N");
            String date = java.time.LocalDateTime.now().format(State.TIME);
            return State.ok().with("date", date).with("app_name", "심세일").with("msg", date + " 알림 수신을 " + (on ? "동의" : "거부") + "하셨습니다.");
        });
        srv.on("/v2/cs_page.php", r -> State.ok().with("cs_center_tel", s.seed.str("cs_tel"))
                .with("new_notice_idx", s.seed.<Rec>list("notices").stream().filter(n -> n.num("day") >= -7).map(n -> n.num("idx")).collect(Collectors.toList()))
                .with("faq_list", s.seed.<Rec>list("faq").stream().limit(3).map(f -> Rec.of("title", f.str("title"), "new_yn", "N")).collect(Collectors.toList()))
                .with("notice_list", s.seed.<Rec>list("notices").stream().limit(3).map(n -> Rec.of("title", n.str("title"), "new_yn", n.num("day") >= -7 ? "Y" : "N"))
                        .collect(Collectors.toList())));
        // The phone row posts the device (get_view_cs by uid): the phone line (cs_type 0) with its number. The KakaoTalk
        // counselling row asks without it: the channel's chat (cs_type 1).
        srv.on("/v2/get_view_cs.php", r -> "GET".equals(r.method) ? State.ok().with("cs_type", 1).with("cs_link", "_simsale")
                : State.ok().with("cs_type", 0).with("cs_link", s.seed.str("cs_tel")));
        srv.on("/v2/get_notice_list.php", r -> State.page(s.seed.<Rec>list("notices").stream().map(n -> Rec.of("idx", n.str("idx"),
                "item_num", n.num("idx"), "title", n.str("title"), "content", n.str("content"), "regdate", s.day(n.num("day")) + " 09:00:00"))
                .collect(Collectors.toList()), r.i("start", 0), r.i("limit", 20)));
        srv.on("/v2/get_faq_list.php", r -> State.page(s.seed.<Rec>list("faq").stream()
                .filter(f -> r.p("cate_detail").isEmpty() || "all".equalsIgnoreCase(r.p("cate_detail")) || f.str("cate").equals(r.p("cate_detail")))
                .filter(f -> r.p("sv").isEmpty() || f.str("title").contains(r.p("sv")) || f.str("content").contains(r.p("sv")))
                .map(f -> Rec.of("idx", f.str("idx"), "item_num", f.num("idx"), "title", f.str("title"), "content", f.str("content"), "regdate", s.day(-30)))
                .collect(Collectors.toList()), r.i("start", 0), r.i("limit", 20)));
        srv.on("/v2/set_counsel.php", r -> {
            for (String k : List.of("name", "phone", "content"))
                if (r.p(k).trim().isEmpty()) return State.err(400, k, "필수 항목을 입력해 주세요.");
            if (!"Y".equals(r.p("piu_agmn_yn"))) return State.err(400, "piu_agmn_yn", "개인정보 수집에 동의해 주세요.");
            if (!r.p("email").isEmpty() && !r.p("email").matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) return State.err(400, "email", "이메일 주소를 확인해 주세요.");
            s.counsels.add(Rec.of("uid", r.p("uid"), "name", r.p("name"), "phone", r.p("phone"), "email", r.p("email"),
                    "content", r.p("content"), "cate", r.i("cs_cate", 0), "date", s.day(0)));
            return State.ok().with("result_message", "문의가 접수되었습니다.");
        });
    }

    private Rec alarms(String pid) {
        return s.alarms.computeIfAbsent(pid, k -> Rec.of("push", 0, "live", "Y", "restock", "Y", "coupon", "Y", "point", "Y", "buy", "Y"));
    }

    private Object delivery(Req r, String sno) {
        Rec m = s.member(r);
        if (m == null) return State.err(401, "auth", "로그인이 필요합니다.");
        for (String k : List.of("dlpl_nm", "rcpn_nm", "rcpn_cpno", "rcpl_pscd", "rcpl_basc_adrs"))
            if (r.p(k).trim().isEmpty()) return State.err(400, k, "배송지 정보를 모두 입력해 주세요.");
        if (!r.p("rcpn_cpno").matches("^0\\d{8,10}$")) return State.err(400, "rcpn_cpno", "연락처를 확인해 주세요.");
        List<Rec> ds = m.list("deliveries");
        Rec d = sno == null ? Rec.of("dlpl_sno", Integer.parseInt(s.next())) : ds.stream().filter(x -> x.str("dlpl_sno").equals(sno)).findFirst().orElse(null);
        if (d == null) return State.err(400, "dlpl_sno", "없는 배송지입니다.");
        if (sno == null && ds.size() >= 10) return State.err(400, "dlpl_max", "배송지는 10개까지 저장할 수 있습니다.");
        boolean basic = "Y".equals(r.p("basc_dlpl_yn")) || ds.isEmpty() || ds.size() == 1 && ds.contains(d);
        if (basic) ds.forEach(x -> x.put("basc_dlpl_yn", "N"));
        for (String k : List.of("dlpl_nm", "rcpn_nm", "rcpn_cpno", "rcpl_pscd", "rcpl_basc_adrs", "rcpl_dtl_adrs")) d.put(k, r.p(k));
        d.put("basc_dlpl_yn", basic ? "Y" : "N");
        if (sno == null) ds.add(d);
        return State.ok();
    }

    /** SMS or e-mail codes: "send" sends a code to the number/address, "check" checks it and changes the member's. */
    private Object auth(Req r, String field, String target, String rule, String what) {
        Rec m = s.member(r);
        if (m == null) return State.err(401, "auth", "로그인이 필요합니다.");
        if (!target.matches(rule)) return State.err(400, field, what + "를 확인해 주세요.");
        if (s.members.stream().anyMatch(x -> x != m && !x.bool("withdrawn") && x.str(field).equals(target)))
            return State.err(400, field, "이미 사용중인 " + what + "입니다.");
        if ("send".equals(r.p("type"))) {
            s.send(target, State.code(), field + " verification code");
            return State.ok().with("req_auth_type", "send").with("result_message", "인증번호를 보냈습니다.");
        }
        String want = s.sent.get(target);
        if (want == null || !want.equals(r.p("auth_code"))) return State.err(400, "auth_code", "인증번호가 일치하지 않습니다.");
        s.sent.remove(target);
        if ("tel".equals(field) && !r.p("mmbr_nm").isEmpty()) m.put("name", r.p("mmbr_nm"));
        if (!"N".equals(r.p("edit_agmn_yn"))) m.put(field, target);
        return State.ok().with("req_auth_type", "check").with("result_message", what + "가 변경되었습니다.");
    }

    private Rec badges(Rec m, String uid) {
        List<Rec> os = s.ordersOf(m);
        long coupons = m == null ? 0 : m.<Rec>list("coupons").stream().filter(c -> s.discount(c, Integer.MAX_VALUE) >= 0).count();
        return Rec.of("cart_cnt", s.cart(m, uid).size(), "cmmt_cnt", m == null ? 0 : s.writeable(m).size(),
                "dlvr_cnt", os.stream().filter(o -> List.of("1C", "1D").contains(o.str("step"))).count(),
                "inqr_repl_reg_cnt", m == null ? 0 : s.comments.stream().filter(c -> c.str("member").equals(m.str("id")) && !c.str("answer").isEmpty()).count(),
                "notc", s.seed.<Rec>list("notices").stream().anyMatch(n -> n.num("day") >= -7), "copn_cnt", coupons, "copn_badg_dspl_yn", coupons > 0,
                "cate_badg_dspl_yn", false, "rsmn_badg_chk_cnt", m == null ? 0 : m.list("points_log").size(), "osim_is", !s.livesWith("onair").isEmpty(),
                "gods_rvew_cnt", m == null ? 0 : s.writeable(m).size(), "rstk_cnt", m == null ? 0 : m.list("restocks").size());
    }

    private Object myPage(Req r) {
        Rec m = s.member(r);
        if (m == null) return State.err(401, "auth", "로그인이 필요합니다.");
        List<Rec> os = s.ordersOf(m);
        Map<String, Integer> steps = new LinkedHashMap<>();
        for (String st : List.of("1R", "1S", "1C", "1D", "2R")) steps.put(st, 0);
        os.forEach(o -> steps.merge(o.str("step"), 1, Integer::sum));
        List<Rec> shipping = new ArrayList<>();
        for (Rec o : os)
            if (List.of("1C", "1D").contains(o.str("step")))
                for (Rec it : o.<Rec>list("items"))
                    shipping.add(Rec.of("orddate", o.str("date"), "po_idx", it.str("idx"), "po_title", s.product(it.num("idx")).str("subject"),
                            "po_image", s.img("p" + it.str("idx")), "step2", o.str("step")));
        List<Rec> wr = s.writeable(m).stream().map(w -> Rec.of("ordnum", w.rec("order").str("ordnum"), "po_idx", w.rec("product").num("idx"),
                "po_title", w.rec("product").str("subject"), "po_image", s.img("p" + w.rec("product").str("idx")), "oValue", w.rec("item").str("opt"),
                "dlvr_fnsh_dtm", w.rec("order").str("date"))).collect(Collectors.toList());
        List<Rec> cart = s.cart(m, "").stream().map(c -> {
            Rec p = s.product(c.num("idx"));
            return Rec.of("po_idx", p.num("idx"), "po_title", p.str("subject"), "po_image", s.img("p" + p.str("idx")), "po_image_sub", s.img("p" + p.str("idx") + "s"),
                    "po_oprice", p.num("price"), "po_sprice", p.num("sale"), "po_status", "sale", "po_soldout", s.inven(p) == 0 ? "Y" : "N");
        }).collect(Collectors.toList());
        List<Rec> rstk = m.<Rec>list("restocks").stream().map(x -> {
            Rec p = s.product(x.num("gods_no"));
            Rec o = p.<Rec>list("options").stream().filter(y -> x.str("optn").startsWith(y.str("name"))).findFirst().orElse(new Rec());
            return Rec.of("rstk_sno", x.num("gods_no") * 100 + p.<Rec>list("options").indexOf(o), "rstk_ntfc_gods_dvsn_cd", p.list("options").size() == 1 ? 1 : 2,
                    "gods_no", p.num("idx"), "gods_optn_val", x.str("optn"), "rstk_stus_cd", o.num("inven") > 0 ? "02" : "01", "po_title", p.str("subject"),
                    "po_image", s.img("p" + p.str("idx")), "inven", o.str("inven"), "soldout", o.num("inven") == 0 ? "Y" : "N", "po_status", "sale");
        }).collect(Collectors.toList());
        Rec b = badges(m, "");
        return State.ok().with("mmbr_nm", m.str("name")).with("use_psbl_rsmn", m.num("points")).with("copn_cnt", b.get("copn_cnt"))
                .with("badges", Rec.of("cart_cnt", b.get("cart_cnt"), "dlvr_cnt", b.get("dlvr_cnt"), "inqr_repl_reg_cnt", b.get("inqr_repl_reg_cnt"),
                        "rsmn_badg_chk_cnt", b.get("rsmn_badg_chk_cnt"), "notc", b.get("notc"), "copn_badg_dspl_yn", b.get("copn_badg_dspl_yn"),
                        "copn_cnt", b.get("copn_cnt"), "wrab_rvew_cnt", wr.size()))
                .with("order", Rec.of("step_status", steps.entrySet().stream().map(e -> Rec.of("step", e.getKey(), "cnt", e.getValue())).collect(Collectors.toList()),
                        "step_cnt", os.size()))
                .with("dlvr", Rec.of("dlvr_gods_cnt", shipping.size(), "dlvr_gods_info", shipping))
                .with("wrab_rvew_arr", Rec.of("list", wr, "cnt", wr.size())).with("ord_cart_list", Rec.of("list", cart, "cnt", cart.size()))
                .with("rstk_ntfc_list", Rec.of("list", rstk, "cnt", rstk.size())).with("recent_product", List.of());
    }

    private Object pushBenefit(Req r) {
        Rec m = s.member(r);
        if (m == null) return State.err(401, "auth", "로그인이 필요합니다.");
        Rec b = s.seed.<Rec>list("push_benefits").stream().filter(x -> x.str("push_sno").equals(r.p("push_sno"))).findFirst().orElse(null);
        if (b == null) return State.err(400, "push_sno", "종료된 혜택입니다.");
        if (m.list("benefits").contains(b.str("push_sno"))) return State.err(400, "dup", "이미 받은 혜택입니다.");
        m.list("benefits").add(b.str("push_sno"));
        m.put("points", m.num("points") + b.num("points"));
        m.list("points_log").add(Rec.of("date", s.day(0), "amount", b.num("points"), "text", b.str("title")));
        return State.ok().with("isue_kind_cd", b.str("kind")).with("bnft_img", s.img("benefit")).with("top_gide_wrds_cntn", b.str("title"))
                .with("mddl_gide_wrds_cntn", b.num("points") + " 포인트가 적립되었습니다.").with("bttm_gide_wrds_cntn", "지금 바로 쇼핑에 사용해 보세요.")
                .with("push_bnft_area_cntn", b.str("title")).with("push_bnft_cnct_type_cd", "01").with("push_bnft_cnct_type_val", "mypage")
                .with("push_bnft_cnct_set_cntn", "마이페이지로 가기");
    }
}
