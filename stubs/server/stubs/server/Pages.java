// Stand-in for the app's backend server: the web pages whose addresses it hands out (cart, order, coupons, points, lives ...).
package stubs.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;
import stubs.server.StubServer.Req;
import stubs.server.StubServer.Res;

/**
 * Plain HTML computed from the state. Pages learn who is asking from the JSN-AUTH and uid headers the app sends
 * with the first load, kept in cookies for the links and forms that follow. They talk back to the app through
 * its JS bridge, window.Native.onJsResponse(type, message).
 */
final class Pages {
    private final State s;
    private final StubServer srv;

    Pages(StubServer srv) {
        this.srv = srv;
        s = srv.state;
        srv.on("/cart/get", this::cart);
        srv.on("/cart/del", r -> {
            s.cart(member(r), uid(r)).removeIf(c -> c.str("cidx").equals(r.p("cidx")));
            return Res.redirect("/cart/get");
        });
        srv.on("/order/form", this::orderForm);
        srv.on("/order/pay", this::pay);
        srv.on("/order/ok", r -> {
            Rec o = s.order(r.p("ordnum"));
            return o == null ? page("주문 완료", "<p>없는 주문입니다.</p>")
                    : page("주문 완료", "<p>주문번호 " + o.str("ordnum") + "</p>" + items(o.list("items")) + "<p>결제금액 " + won(o.num("total")) + "</p>"
                    + "<p><a href='/order/get'>주문/배송 조회</a></p>");
        });
        srv.on("/order/get", r -> orders(r, s.ordersOf(member(r)), "/order/get"));
        srv.on("/oldorder/get", r -> {
            Rec t = s.tokens.get(session(r));
            Rec o = t == null || !"guest".equals(t.str("kind")) ? null : s.order(t.str("id"));
            return orders(r, o == null ? List.of() : List.of(o), "/oldorder/get");
        });
        srv.on("/order/cancel", r -> {
            Rec o = s.order(r.p("ordnum"));
            Rec t = s.tokens.get(session(r));
            if (o != null && t != null && List.of("1R", "2R").contains(o.str("step")) && (o.str("member").equals(t.str("id")) || o.str("ordnum").equals(t.str("id")))) {
                o.put("step", "3C");
                Rec m = s.member(o.str("member"));
                if (m != null && o.num("points") > 0) m.put("points", m.num("points") + o.num("points"));
            }
            return Res.redirect(r.p("back").isEmpty() ? "/order/get" : r.p("back"));
        });
        srv.on("/coupon/form", this::couponBox);
        srv.on("/coupon/register", r -> {
            Rec m = member(r), c = s.coupon(r.p("code").trim().toUpperCase());
            String msg = m == null ? "로그인이 필요합니다." : c == null || c.num("special") > 0 ? "없는 쿠폰 번호입니다."
                    : m.<Rec>list("coupons").stream().anyMatch(o -> o.str("id").equals(c.str("id"))) ? "이미 받은 쿠폰입니다." : null;
            if (msg == null) m.list("coupons").add(s.issue(c));
            return Res.redirect("/coupon/form?msg=" + URLEncoder.encode(msg == null ? "쿠폰이 등록되었습니다." : msg, StandardCharsets.UTF_8));
        });
        srv.on("/coupon/appform", this::couponApply);
        srv.on("/coupon/apply", this::applyCoupon);
        srv.on("/point/list", r -> {
            Rec m = member(r);
            if (m == null) return login();
            return page("포인트", "<p>사용 가능 포인트 <b>" + won(m.num("points")).replace("원", "P") + "</b></p><ul>" + m.<Rec>list("points_log").stream()
                    .map(p -> "<li>" + p.str("date") + " " + esc(p.str("text")) + " " + (p.num("amount") > 0 ? "+" : "") + p.num("amount") + "P</li>")
                    .collect(Collectors.joining()) + "</ul>");
        });
        srv.on("/restock/list", r -> {
            Rec m = member(r);
            if (m == null) return login();
            return page("재입고 알림", "<ul>" + m.<Rec>list("restocks").stream().map(x -> "<li>" + esc(s.product(x.num("gods_no")).str("subject"))
                    + " / " + esc(x.str("optn")) + "</li>").collect(Collectors.joining()) + "</ul>");
        });
        srv.on("/address", r -> {
            String q = r.p("q").trim();
            List<Rec> found = s.seed.<Rec>list("addresses").stream().filter(a -> !q.isEmpty() && (a.str("addr").contains(q) || a.str("zip").startsWith(q)))
                    .collect(Collectors.toList());
            return page("주소 검색", "<form action='/address'><input name='q' value='" + esc(q) + "' placeholder='도로명, 건물명, 우편번호'>"
                    + "<button>검색</button></form><ul>" + found.stream().map(a -> "<li><a href='#' onclick=\"send(0,'" + a.str("zip") + "," + esc(a.str("addr"))
                    + "');return false\">[" + a.str("zip") + "] " + esc(a.str("addr")) + "</a></li>").collect(Collectors.joining())
                    + "</ul><p><a href='#' onclick=\"send(0,'');return false\">닫기</a></p>");
        });
        srv.on("/info/*", r -> {
            List<String> p = s.seed.rec("pages").list(r.path.substring(6));
            return p.isEmpty() ? new Res(404, "text/html; charset=utf-8", "<p>없는 페이지입니다.</p>".getBytes(StandardCharsets.UTF_8))
                    : page(p.get(0), "<p>" + esc(p.get(1)) + "</p>" + ("company".equals(r.path.substring(6)) ? "<p>" + esc(s.seed.rec("company").str("addr")) + "</p>" : ""));
        });
        srv.on("/land", r -> {
            String q = r.params.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue().get(0)).collect(Collectors.joining("&"));
            Rec p = s.product(r.i("idx", 0));
            return page("심세일", (p == null ? "" : "<p>" + esc(p.str("subject")) + " " + won(p.num("sale")) + "</p>")
                    + "<p><a href='view://jason_simsale?" + esc(q) + "'>앱에서 보기</a></p>");
        });
        srv.on("/lives/*", this::live);
        srv.on("/replay/*", this::live);
        srv.on("/img/*", r -> png(r.path.substring(5)));
        srv.on("/media/*", r -> {
            if (r.path.endsWith(".m3u8")) return video(r.path.substring(7, r.path.length() - 5));
            if (r.path.endsWith(".aac")) return new Res(200, "audio/aac", silence(10));
            byte[] f = s.files.get(r.path.substring(7));
            return f == null ? png(r.path.substring(7)) : new Res(200, r.path.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream", f);
        });
    }

    // ---- who is asking ----

    private static String cookie(Req r, String k) {
        for (String c : r.h("Cookie").split(";")) if (c.trim().startsWith(k + "=")) return c.trim().substring(k.length() + 1);
        return "";
    }

    private static String session(Req r) {
        return r.h("JSN-AUTH").isEmpty() ? cookie(r, "jsn") : r.h("JSN-AUTH");
    }

    private Rec member(Req r) {
        Rec t = s.tokens.get(session(r));
        return t == null || !"mmbr".equals(t.str("kind")) ? null : s.member(t.str("id"));
    }

    private static String uid(Req r) {
        return !r.h("uid").isEmpty() ? r.h("uid") : !r.p("uid").isEmpty() ? r.p("uid") : cookie(r, "uid");
    }

    // ---- pages ----

    private Object page(String title, String body) {
        return "<!doctype html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'><title>" + esc(title)
                + "</title><style>body{font-family:sans-serif;margin:16px}li{margin:8px 0}button{padding:8px 16px}</style>"
                + "<script>function send(t,m){if(window.Native)Native.onJsResponse(t,m)}</script></head><body><h1>" + esc(title) + "</h1>"
                + body + "</body></html>";
    }

    /** Wraps a page in a response that keeps the caller's session and device in cookies. */
    private Object keep(Req r, Object html) {
        Res res = Res.html((String) html);
        if (!r.h("JSN-AUTH").isEmpty()) res.headers.put("Set-Cookie", "jsn=" + r.h("JSN-AUTH") + "; Path=/");
        else if (!uid(r).isEmpty()) res.headers.put("Set-Cookie", "uid=" + uid(r) + "; Path=/");
        return res;
    }

    private Object login() {
        return page("로그인", "<p>로그인이 필요합니다.</p><p><a href='view://jason_simsale?view=login'>로그인하기</a></p>");
    }

    static String esc(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;");
    }

    static String won(int v) {
        return String.format("%,d원", v);
    }

    private int price(Rec c) {
        Rec p = s.product(c.num("idx"));
        return s.optionPrice(p, c.str("opt")) * Math.max(1, c.num("cnt"));
    }

    private String items(List<Rec> cs) {
        return "<ul>" + cs.stream().map(c -> "<li>" + esc(s.product(c.num("idx")).str("subject")) + " / " + esc(c.str("opt")) + " x " + c.num("cnt")
                + " : " + won(c.has("price") ? c.num("price") : price(c)) + "</li>").collect(Collectors.joining()) + "</ul>";
    }

    private Object cart(Req r) {
        List<Rec> cart = s.cart(member(r), uid(r));
        if (cart.isEmpty()) return keep(r, page("장바구니", "<p>장바구니가 비었습니다.</p>"));
        String ids = cart.stream().map(c -> "cidx[]=" + c.str("cidx")).collect(Collectors.joining("&"));
        return keep(r, page("장바구니", "<ul>" + cart.stream().map(c -> "<li>" + esc(s.product(c.num("idx")).str("subject")) + " / " + esc(c.str("opt"))
                + " x " + c.num("cnt") + " : " + won(price(c)) + " <a href='/cart/del?cidx=" + c.str("cidx") + "'>삭제</a></li>").collect(Collectors.joining())
                + "</ul><p>합계 " + won(cart.stream().mapToInt(this::price).sum()) + "</p><p><a href='/order/form?" + ids + "'>주문하기</a></p>"));
    }

    private List<Rec> chosen(Req r) {
        List<String> ids = new ArrayList<>(r.all("cidx[]"));
        ids.addAll(r.all("cidx"));
        return s.cart(member(r), uid(r)).stream().filter(c -> ids.contains(c.str("cidx"))).collect(Collectors.toList());
    }

    private Object orderForm(Req r) {
        Rec m = member(r);
        List<Rec> cs = chosen(r);
        if (cs.isEmpty()) return keep(r, page("주문서", "<p>주문할 상품이 없습니다.</p><p><a href='/cart/get'>장바구니</a></p>"));
        int total = cs.stream().mapToInt(this::price).sum();
        Rec d = m == null ? new Rec() : m.<Rec>list("deliveries").stream().filter(x -> "Y".equals(x.str("basc_dlpl_yn"))).findFirst().orElse(new Rec());
        StringBuilder f = new StringBuilder("<form method='post' action='/order/pay'>");
        cs.forEach(c -> f.append("<input type='hidden' name='cidx' value='").append(c.str("cidx")).append("'>"));
        f.append("<input type='hidden' name='giftyn' value='").append(esc(r.p("giftyn"))).append("'>").append(items(cs))
                .append("<p>상품금액 ").append(won(total)).append("</p>")
                .append("<p>받는 분 <input name='rcpn_nm' value='").append(esc(m == null ? "" : d.str("rcpn_nm"))).append("'></p>")
                .append("<p>연락처 <input name='rcpn_cpno' value='").append(esc(d.str("rcpn_cpno"))).append("'></p>")
                .append("<p>우편번호 <input name='zip' value='").append(esc(d.str("rcpl_pscd"))).append("'></p>")
                .append("<p>주소 <input name='addr' value='").append(esc((d.str("rcpl_basc_adrs") + " " + d.str("rcpl_dtl_adrs")).trim())).append("'></p>");
        if (m != null) {
            f.append("<p>쿠폰 <select name='copn_sno'><option value=''>사용 안 함</option>");
            for (Rec c : m.<Rec>list("coupons"))
                if (s.discount(c, total) >= 0)
                    f.append("<option value='").append(c.str("sno")).append("'>").append(esc(s.coupon(c.str("id")).str("name"))).append(" (-")
                            .append(won(s.discount(c, total))).append(")</option>");
            f.append("</select></p><p>포인트 (보유 ").append(m.num("points")).append("P) <input name='points' value='0'></p>");
        } else {
            f.append("<p>주문 비밀번호 (비회원 조회용) <input name='bpwd' type='password'></p>");
        }
        return keep(r, page(r.p("giftyn").equals("Y") ? "선물하기" : "주문서", f.append("<button>결제하기</button></form>").toString()));
    }

    private Object pay(Req r) {
        Rec m = member(r);
        List<Rec> cs = chosen(r);
        String err = cs.isEmpty() ? "주문할 상품이 없습니다." : r.p("rcpn_nm").isBlank() || r.p("addr").isBlank() ? "배송지를 입력해 주세요."
                : !r.p("rcpn_cpno").matches("^0\\d{8,10}$") ? "연락처를 확인해 주세요." : m == null && r.p("bpwd").length() < 4 ? "주문 비밀번호를 4자 이상 입력해 주세요." : null;
        for (Rec c : cs) {
            Rec o = s.product(c.num("idx")).<Rec>list("options").stream().filter(x -> c.str("opt").startsWith(x.str("name"))).findFirst().orElse(new Rec());
            if (err == null && o.num("inven") < c.num("cnt")) err = "재고가 부족합니다: " + s.product(c.num("idx")).str("subject");
        }
        int total = cs.stream().mapToInt(this::price).sum(), discount = 0, points = Math.max(0, r.i("points", 0));
        Rec coupon = s.owned(m, r.p("copn_sno"));
        if (err == null && coupon != null) discount = Math.max(0, s.discount(coupon, total));
        if (err == null && m != null && points > m.num("points")) err = "보유 포인트보다 많이 쓸 수 없습니다.";
        if (err != null) return page("결제 실패", "<p>" + esc(err) + "</p><p><a href='javascript:history.back()'>돌아가기</a></p>");
        points = Math.min(points, total - discount);
        String ordnum = s.today.format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + s.next();
        List<Rec> items = new ArrayList<>();
        for (Rec c : cs) {
            items.add(Rec.of("idx", c.num("idx"), "opt", c.str("opt"), "cnt", c.num("cnt"), "price", price(c)));
            s.product(c.num("idx")).<Rec>list("options").stream().filter(x -> c.str("opt").startsWith(x.str("name")))
                    .forEach(x -> x.put("inven", x.num("inven") - c.num("cnt")));
            s.product(c.num("idx")).put("sold", s.product(c.num("idx")).num("sold") + c.num("cnt"));
        }
        s.orders.add(Rec.of("ordnum", ordnum, "member", m == null ? "" : m.str("id"), "day", 0, "date", s.day(0), "step", "2R", "items", items,
                "bname", m == null ? r.p("rcpn_nm") : m.str("name"), "btel", m == null ? r.p("rcpn_cpno") : m.str("tel"), "bpwd", r.p("bpwd"),
                "addr", "[" + r.p("zip") + "] " + r.p("addr"), "gift", "Y".equals(r.p("giftyn")), "total", total - discount - points, "points", points));
        s.cart(m, uid(r)).removeAll(cs);
        if (coupon != null && discount > 0) coupon.put("used", true);
        if (m != null && points > 0) {
            m.put("points", m.num("points") - points);
            m.list("points_log").add(Rec.of("date", s.day(0), "amount", -points, "text", "주문 " + ordnum + " 사용"));
        }
        return Res.redirect("/order/ok?ordnum=" + ordnum);
    }

    private Object orders(Req r, List<Rec> os, String back) {
        if (os.isEmpty() && s.tokens.get(session(r)) == null) return login();
        String[][] names = {{"1R", "입금 대기"}, {"2R", "결제완료"}, {"1C", "상품준비중"}, {"1D", "배송중"}, {"1S", "배송완료"}, {"3C", "취소"}};
        StringBuilder b = new StringBuilder("<ul>");
        for (Rec o : os) {
            if (!r.p("step").isEmpty() && !r.p("step").equals(o.str("step"))) continue;
            String st = o.str("step");
            for (String[] n : names) if (n[0].equals(st)) st = n[1];
            b.append("<li><b>").append(o.str("date")).append(" 주문 ").append(o.str("ordnum")).append(" (").append(st).append(")</b>")
                    .append(items(o.list("items")));
            if (List.of("1R", "2R").contains(o.str("step"))) b.append("<a href='/order/cancel?ordnum=").append(o.str("ordnum")).append("&back=").append(back).append("'>주문 취소</a>");
            if ("1S".equals(o.str("step")))
                for (Rec it : o.<Rec>list("items"))
                    b.append(" <a href='view://shop.example?review_idx=").append(it.num("idx")).append("&order_no=").append(o.str("ordnum"))
                            .append("&option_val=").append(URLEncoder.encode(it.str("opt"), StandardCharsets.UTF_8)).append("'>리뷰 쓰기</a>");
            b.append("</li>");
        }
        return keep(r, page("주문/배송 조회", b.append("</ul>").toString()));
    }

    private Object couponBox(Req r) {
        Rec m = member(r);
        if (m == null) return login();
        StringBuilder b = new StringBuilder(r.p("msg").isEmpty() ? "" : "<p><b>" + esc(r.p("msg")) + "</b></p>");
        b.append("<form action='/coupon/register' method='post'><input name='code' placeholder='쿠폰 번호'><button>등록</button></form><ul>");
        for (Rec c : m.<Rec>list("coupons")) {
            int d = s.discount(c, Integer.MAX_VALUE);
            b.append("<li>").append(esc(s.coupon(c.str("id")).str("name"))).append(" ~").append(c.str("to"))
                    .append(c.bool("used") ? " (사용 완료)" : d == -2 ? " (기간 만료)" : " (사용 가능)").append("</li>");
        }
        return keep(r, page("쿠폰함", b.append("</ul>").toString()));
    }

    private Object couponApply(Req r) {
        Rec m = member(r);
        if (m == null) return login();
        String idx = r.h("idx").isEmpty() ? r.p("idx") : r.h("idx");
        Rec p = s.product(Integer.parseInt(idx.isEmpty() ? "0" : idx));
        if (p == null) return keep(r, page("쿠폰 적용", "<p>상품 정보가 없습니다.</p>"));
        StringBuilder b = new StringBuilder("<p>" + esc(p.str("subject")) + " " + won(p.num("sale")) + "</p><ul>");
        for (Rec c : m.<Rec>list("coupons")) {
            int d = s.discount(c, p.num("sale"));
            if (d >= 0) b.append("<li><a href='/coupon/apply?idx=").append(p.str("idx")).append("&sno=").append(c.str("sno")).append("'>")
                    .append(esc(s.coupon(c.str("id")).str("name"))).append(" (-").append(won(d)).append(")</a></li>");
        }
        return keep(r, page("쿠폰 적용", b.append("</ul><p><a href='#' onclick=\"send(1003,'');return false\">닫기</a></p>").toString()));
    }

    /** Applies a coupon to a product: keeps it as the member's pick for the product, tells the member's coupon sockets ("toclient") and the app's bridge (1012). */
    private Object applyCoupon(Req r) {
        Rec m = member(r), p = s.product(r.i("idx", 0));
        Rec c = s.owned(m, r.p("sno"));
        int d = c == null || p == null ? -1 : s.discount(c, p.num("sale"));
        if (d < 0) return page("쿠폰 적용", "<p>" + (d == -2 ? "기간이 지난 쿠폰입니다." : "이 상품에 쓸 수 없는 쿠폰입니다.") + "</p>");
        m.put("applied", m.rec("applied").with(p.str("idx"), c.str("sno")));
        srv.socket.emit(m.str("id"), "toclient", Rec.of("success", 1, "data", Rec.of("check_emit", 1, "copn_visible", 1, "type", "apply",
                "copn_chic_yn", "Y", "copn_sno", c.str("sno"), "sale_price", d, "sale_text", "-" + won(d), "price", p.num("sale") - d)));
        return page("쿠폰 적용", "<p>" + esc(s.coupon(c.str("id")).str("name")) + " 적용: " + won(p.num("sale") - d) + "</p>"
                + "<script>send(1012,'" + c.str("sno") + "')</script>");
    }

    private Object live(Req r) {
        String[] parts = r.path.split("/");
        Rec l = parts.length > 2 ? s.live(Integer.parseInt(parts[2].replaceAll("\\D", "0"))) : null;
        if (l == null) return page("라이브", "<p>없는 방송입니다.</p>");
        Rec m = member(r);
        if (parts.length > 3 && "watch".equals(parts[3])) {
            if (m == null) return login();
            if (!m.list("watch").contains(l.num("sno"))) m.list("watch").add(l.num("sno"));
            return Res.redirect("/lives/" + l.num("sno"));
        }
        if (parts.length > 3 && "like".equals(parts[3])) {
            l.put("likes", l.num("likes") + 1);
            return Res.redirect("/" + parts[1] + "/" + l.num("sno"));
        }
        if (m != null && !l.list("watchers").contains(m.str("id"))) l.list("watchers").add(m.str("id"));
        Rec j = s.liveJson(l);
        String st = j.str("programStatus");
        return keep(r, page(l.str("name"), "<p>" + ("onair".equals(st) ? "방송 중" : "wait".equals(st) ? j.str("startDatetime") + " 방송 예정" : "다시보기")
                + " · " + esc(l.str("host")) + " · 좋아요 " + l.num("likes") + "</p><ul>"
                + l.<Integer>list("products").stream().map(i -> "<li><a href='view://jason_simsale?idx=" + i + "'>" + esc(s.product(i).str("subject"))
                + " " + won(s.product(i).num("sale")) + "</a></li>").collect(Collectors.joining()) + "</ul>"
                + "<p><a href='/" + parts[1] + "/" + l.num("sno") + "/like'>좋아요</a> "
                + (m == null ? "<a href='view://jason_simsale?view=login'>로그인하고 알림 받기</a>" : "<a href='/lives/" + l.num("sno") + "/watch'>알림 받기</a>")
                + " <a href='#' onclick=\"send(2000,'" + l.num("sno") + "');return false\">공유</a>"
                + " <a href='#' onclick=\"send(1001,'');return false\">닫기</a></p>"));
    }

    /** A video of a live or a product: an HLS playlist of one ten-second segment. */
    private static Object video(String name) {
        String m3u8 = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n"
                + "#EXTINF:10.0,\n" + name + "-0.aac\n#EXT-X-ENDLIST\n";
        return new Res(200, "application/vnd.apple.mpegurl", m3u8.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Silent AAC (mono, 44.1 kHz) in ADTS frames, for some seconds. */
    private static byte[] silence(int seconds) {
        byte[] raw = {0x21, 0x10, 0x04, 0x60, (byte) 0x8c, 0x1c};
        int len = 7 + raw.length, frames = seconds * 44100 / 1024;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < frames; i++) {
            out.write(new byte[] {(byte) 0xff, (byte) 0xf1, 0x50, (byte) (0x40 | (len >> 11)), (byte) (len >> 3), (byte) (((len & 7) << 5) | 0x1f), (byte) 0xfc}, 0, 7);
            out.write(raw, 0, raw.length);
        }
        return out.toByteArray();
    }

    /** A placeholder image: one solid colour, told apart by the name. */
    private static Object png(String name) throws Exception {
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.9f);
        for (int y = 0; y < 120; y++) for (int x = 0; x < 120; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Res(200, "image/png", out.toByteArray());
    }
}
