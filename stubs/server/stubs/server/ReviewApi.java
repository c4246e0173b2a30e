// Stand-in for the app's backend server: product reviews and questions, recommendations, reports, photo and video uploads.
package stubs.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import stubs.server.StubServer.Req;

/** Review and question paths (cmmt_kind 01 = review, 02 = question) and the two upload hosts. */
final class ReviewApi {
    private final State s;
    private final StubServer srv;

    ReviewApi(StubServer srv) {
        this.srv = srv;
        s = srv.state;
        srv.on("/v2/get_view_cmt.php", this::productComments);
        srv.on("/v2/get_my_cmt.php", this::myComments);
        srv.on("/v2/get_writeable_rvew.php", r -> {
            List<Rec> os = s.ordersOf(r);
            if (os == null) return State.err(401, "auth", "로그인이 필요합니다.");
            List<Rec> all = s.writeable(os).stream().map(w -> Rec.of("ordnum", w.rec("order").str("ordnum"), "po_idx", w.rec("product").str("idx"),
                    "po_title", w.rec("product").str("subject"), "po_image", s.img("p" + w.rec("product").str("idx")), "po_image2", "",
                    "oValue", w.rec("item").str("opt"), "dlvr_fnsh_dtm", w.rec("order").str("date"), "image_prefix_url", prefix()))
                    .collect(Collectors.toList());
            return State.page(all, r.i("start", 0), r.i("limit", 20)).with("cmt_cnt", all.size()).with("image_prefix_url", prefix())
                    .with("cmt_rcmd", "리뷰를 쓰면 최대 500 포인트를 드려요").with("cmt_rcmd_cnt", 500).with("banner_dspl_yn", "N");
        });
        srv.on("/v2/check_rvew_wrrs.php", this::checkWriteable);
        srv.on("/v2/set_cmt.php", this::setComment);
        srv.on("/v2/set_recommend.php", this::recommend);
        srv.on("/v2/get_rvew_dclr_opt_list.php", r -> State.ok().with("contents", s.seed.get("declare_options")));
        srv.on("/v2/set_rvew_dclr.php", this::report);
        srv.on("/api/v1/upload/review", r -> {
            List<String> names = new ArrayList<>();
            List<Rec> result = new ArrayList<>();
            for (java.util.Map.Entry<String, List<byte[]>> e : r.files.entrySet())
                for (int i = 0; i < e.getValue().size(); i++) {
                    String name = "rv" + s.next() + ".jpg";
                    s.files.put(name, e.getValue().get(i));
                    names.add(name);
                    List<String> sent = r.all(e.getKey() + ".name");
                    result.add(Rec.of("origin_file_name", i < sent.size() ? sent.get(i) : name, "filename", name));
                }
            if (names.isEmpty()) return State.err(400, "file", "올릴 파일이 없습니다.");
            return State.ok().with("success", true).with("data", names).with("image_prefix_url", prefix()).with("result", result)
                    .with("list", names.stream().map(n -> Rec.of("img_file_nm", n, "url", prefix() + n)).collect(Collectors.toList()));
        });
        srv.on("/v1/upload/*", r -> {
            String[] parts = r.path.split("/");
            Rec m = parts.length > 3 ? s.member(parts[3]) : null;
            if (m == null || !r.h("X-Mbus-Token").equals(token(m)) || !"review-ch".equals(r.h("X-Mbus-Channel")))
                return new StubServer.Res(401, "application/json", StubServer.JSON.writeValueAsBytes(Rec.of("success", false, "mediaId", null)));
            List<byte[]> fs = r.files.values().stream().flatMap(List::stream).collect(Collectors.toList());
            if (fs.isEmpty()) return Rec.of("success", false, "mediaId", null);
            String id = "vod" + s.next();
            s.files.put(id, fs.get(0));
            return Rec.of("success", true, "mediaId", id);
        });
    }

    private String prefix() {
        return srv.baseUrl() + "/media/";
    }

    private static String token(Rec m) {
        return "mbus-" + m.str("no");
    }

    /** The viewer: a member's id, or a guest's order number (its comments have no member), or empty. */
    private String viewer(Req r) {
        Rec m = s.member(r), g = s.guestOrder(r);
        return m != null ? m.str("id") : g != null ? g.str("ordnum") : "";
    }

    /** Whether the comment is the viewer's: a member's own, or for a guest one with no member on the guest's order. */
    private static boolean mine(Rec c, String viewer) {
        return !viewer.isEmpty() && viewer.equals(c.str("member").isEmpty() ? c.str("ordr_no") : c.str("member"));
    }

    /** A comment in the shape of the app's CmContent class. */
    private Rec json(Rec c, String viewer) {
        Rec p = s.product(c.num("po_idx"));
        Rec author = s.member(c.str("member"));
        boolean mine = mine(c, viewer);
        boolean hidden = "Y".equals(c.str("secret")) && !mine;
        List<Rec> media = new ArrayList<>();
        for (Object n : c.list("images"))
            media.add(Rec.of("img_file_nm", n, "img_sno", n, "cm_idx", c.str("cm_idx"), "ImgPath", prefix() + n, "thumbnail", prefix() + n));
        if (!c.str("video").isEmpty())
            media.add(Rec.of("MediaId", c.str("video"), "vod_sno", c.str("video"), "vod_url_val", prefix() + c.str("video"),
                    "ImgPath", prefix() + c.str("video") + ".png", "cm_idx", c.str("cm_idx"), "encd_stus_cd", "03", "success", "true"));
        return Rec.of("cm_idx", c.str("cm_idx"), "cm_group", c.str("group").isEmpty() ? c.str("cm_idx") : c.str("group"),
                "cm_depth", c.str("group").isEmpty() ? "0" : "1", "cm_date", c.str("date"), "cm_mdate", c.str("mdate"),
                "cm_member", State.mask(c.str("member")), "cm_name", author != null ? State.mask(author.str("name"))
                        : c.str("ordr_no").isEmpty() ? "관리자" : State.mask(s.order(c.str("ordr_no")).str("bname")),
                "mmbr_id", State.mask(c.str("member")), "cm_status", c.str("answer").isEmpty() ? "N" : "Y", "cm_target", c.str("po_idx"),
                "cm_target_name", p == null ? "" : p.str("subject"), "cm_title", hidden ? "비밀글입니다." : c.str("text"),
                "cmmt_kind_dvsn_cd", c.str("kind"), "image_prefix_url", prefix(), "is_del", mine, "is_mod", mine, "item_num", c.num("cm_idx"),
                "media", media, "opt_val", c.str("opt_val"), "ordr_no", mine ? c.str("ordr_no") : "", "po_idx", c.str("po_idx"),
                "rcmd_cnt", String.valueOf(c.list("rcmd").size()), "nrcm_cnt", String.valueOf(c.list("nrcm").size()), "rtng", c.str("rtng"),
                "rvew_kind_dvsn_cd", c.str("rvew_kind"), "thumbnail", media.isEmpty() ? "" : media.get(0).str("ImgPath"),
                "is_secret", "Y".equals(c.str("secret")), "inqr_kind_dvsn_cd", c.str("inqr_kind"), "pstv_chic_yn", c.str("pstv"),
                "cm_mine", mine ? 1 : 0, "clck_rcmd", c.list("rcmd").contains(viewer), "clck_nrcm", c.list("nrcm").contains(viewer),
                "best_dspl_yn", c.list("rcmd").size() >= 3 ? "Y" : "N", "new_ver_reg_yn", "Y", "wrte_rtng_yn", "N", "target_cnt", "0");
    }

    /** A question followed by its answer, as the list shows them. */
    private List<Rec> withAnswers(List<Rec> cs, String viewer) {
        List<Rec> out = new ArrayList<>();
        for (Rec c : cs) {
            out.add(json(c, viewer));
            if ("02".equals(c.str("kind")) && !c.str("answer").isEmpty() && (!"Y".equals(c.str("secret")) || viewer.equals(c.str("member"))))
                out.add(json(Rec.of("cm_idx", c.str("cm_idx") + "1", "group", c.str("cm_idx"), "po_idx", c.num("po_idx"), "member", "",
                        "text", c.str("answer"), "date", c.str("date"), "kind", "02", "answer", "Y"), viewer));
        }
        return out;
    }

    private Object productComments(Req r) {
        Rec p = s.product(r.i("idx", 0));
        if (p == null) return State.err(400, "no_product", "판매하지 않는 상품입니다.");
        String kind = r.p("cmmt_kind").isEmpty() ? "01" : r.p("cmmt_kind"), viewer = viewer(r);
        List<Rec> all = s.reviewsOf(p.num("idx"), kind);
        List<Rec> rv = all.stream()
                .filter(c -> r.p("rvew_kind").isEmpty() || "all".equals(r.p("rvew_kind")) || r.p("rvew_kind").equals(c.str("rvew_kind"))
                        || ("photo".equals(r.p("rvew_kind")) || "media".equals(r.p("rvew_kind"))) && !"01".equals(c.str("rvew_kind")))
                .filter(c -> r.p("opt_val").isEmpty() || r.p("opt_val").equals(c.str("opt_val")))
                .filter(c -> !"Y".equals(r.p("excp_scrt_inqr")) || !"Y".equals(c.str("secret")))
                .filter(c -> r.p("cm_idx").isEmpty() || r.p("cm_idx").equals(c.str("cm_idx")))
                .sorted("02".equals(r.p("sort")) ? Comparator.comparingInt((Rec c) -> -c.list("rcmd").size())
                        : "03".equals(r.p("sort")) ? Comparator.comparingInt((Rec c) -> -c.num("rtng")) : Comparator.comparing((Rec c) -> c.str("date")).reversed())
                .collect(Collectors.toList());
        List<Rec> shown = withAnswers(rv, viewer);
        Rec page = State.page(shown, r.i("start", 0), r.i("limit", 20));
        long yes = all.stream().filter(c -> "Y".equals(c.str("pstv"))).count(), asked = all.stream().filter(c -> !c.str("pstv").isEmpty()).count();
        Rec rt = Rec.of("total_cnt", String.valueOf(all.size()), "total_avg", String.format("%.1f", s.avg(all)));
        for (int i = 1; i <= 5; i++) {
            int k = i;
            rt.put("rtng_pct_" + i, String.valueOf(all.isEmpty() ? 0 : 100 * all.stream().filter(c -> c.num("rtng") == k).count() / all.size()));
        }
        return page.with("start", r.i("start", 0)).with("idx", p.num("idx")).with("rvew_total_cnt", all.size()).with("rtng", rt).with("is_filter_call", false)
                .with("dflt_sort", "01").with("rbuy_intn_dspl_yn", asked > 0 ? "Y" : "N").with("rbuy_intn_pct", String.valueOf(asked == 0 ? 0 : 100 * yes / asked))
                .with("media_list", all.stream().filter(c -> !c.list("images").isEmpty() || !c.str("video").isEmpty()).map(c -> json(c, viewer)).collect(Collectors.toList()));
    }

    /** A member's comments, or for a guest the comments on the guest's order. */
    private Object myComments(Req r) {
        List<Rec> os = s.ordersOf(r);
        if (os == null) return State.err(401, "auth", "로그인이 필요합니다.");
        String kind = r.p("cmmt_kind").isEmpty() ? "01" : r.p("cmmt_kind"), viewer = viewer(r);
        List<Rec> mine = s.comments.stream().filter(c -> mine(c, viewer) && c.str("kind").equals(kind))
                .sorted(Comparator.comparing((Rec c) -> c.str("date")).reversed()).collect(Collectors.toList());
        List<Rec> list = new ArrayList<>();
        for (Rec c : mine) {
            Rec p = s.product(c.num("po_idx"));
            list.add(Rec.of("cm_contents", withAnswers(List.of(c), viewer), "idx", p.str("idx"), "image", s.img("p" + p.str("idx")),
                    "mode", 0, "oprice", p.str("price"), "sprice", p.str("sale"), "option", c.str("opt_val"), "reply_end", c.str("answer").isEmpty() ? 0 : 1,
                    "soldout", s.inven(p) == 0 ? 1 : 0, "subject", p.str("subject"), "swung_dash", false));
        }
        Rec page = State.page(list, r.i("start", 0), r.i("limit", 20));
        int w = s.writeable(os).size();
        return page.with("contents", Rec.of("list", page.get("list"))).with("writeable_rvew_cnt", w)
                .with("writeable_rvew_txt", w > 0 ? "작성 가능한 리뷰가 " + w + "개 있어요" : "").with("banner_dspl_yn", "N")
                .with("rcmd_cnt", String.valueOf(mine.stream().mapToInt(c -> c.list("rcmd").size()).sum()));
    }

    private Object checkWriteable(Req r) {
        List<Rec> os = s.ordersOf(r);
        if (os == null) return State.err(401, "auth", "로그인이 필요합니다.");
        Rec m = s.member(r);
        String id = viewer(r);
        boolean bought = os.stream().anyMatch(o -> "1S".equals(o.str("step")) && o.<Rec>list("items").stream().anyMatch(i -> i.num("idx") == r.i("po_idx", 0)));
        if (!bought) return State.err(400, "no_order", "배송이 끝난 주문의 상품만 리뷰를 쓸 수 있습니다.");
        boolean reviewed = s.comments.stream().anyMatch(c -> "01".equals(c.str("kind")) && mine(c, id) && c.num("po_idx") == r.i("po_idx", 0));
        if (!reviewed && s.writeable(os).stream().noneMatch(w -> w.rec("product").num("idx") == r.i("po_idx", 0)))
            return State.err(400, "already", "이미 리뷰를 작성했습니다.");
        return State.ok().with("midibus_api_url", srv.baseUrl()).with("midibus_token", m != null ? token(m) : "mbus-" + id).with("midibus_channer_id", "review-ch")
                .with("midibus_user_id", id).with("prhwrd_list", s.seed.get("forbidden_words")).with("rbuy_intn", s.seed.get("rebuy"))
                .with("rbuy_intn_dspl_yn", "Y").with("rvew_min_wrte_char_cnt", "10").with("rvew_reg_tip_gide_cntn", "사진을 올리면 500 포인트를 드려요.")
                .with("rvew_wrte_mtba_gide_cntn", "10자 이상 써 주세요.").with("wrte_rtng_yn", "N").with("banner_dspl_yn", "N");
    }

    /** "[a, b]", a JSON list or a single value, as sent in form fields. */
    private static List<String> values(String v) {
        String t = v.trim().replaceAll("^\\[|\\]$", "").replace("\"", "");
        return t.isEmpty() ? new ArrayList<>() : Arrays.stream(t.split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }

    private Object setComment(Req r) {
        List<Rec> os = s.ordersOf(r);
        Rec m = s.member(r);
        String kind = r.p("cmmt_kind").isEmpty() ? "01" : r.p("cmmt_kind"), mode = r.p("mode"), viewer = viewer(r);
        if (os == null || m == null && !"01".equals(kind)) return State.err(401, "auth", "로그인이 필요합니다.");
        if ("1".equals(mode)) {
            List<String> ids = values(r.p("cm_idx"));
            List<Rec> gone = s.comments.stream().filter(c -> ids.contains(c.str("cm_idx"))).collect(Collectors.toList());
            if (gone.isEmpty() || gone.stream().anyMatch(c -> !mine(c, viewer))) return State.err(400, "cm_idx", "삭제할 수 없는 글입니다.");
            s.comments.removeAll(gone);
            return State.ok().with("result_message", "삭제되었습니다.");
        }
        String text = r.p("c_con").trim();
        int min = "01".equals(kind) ? 10 : 1;
        if (text.length() < min) return State.err(400, "c_con", "01".equals(kind) ? "리뷰는 10자 이상 써 주세요." : "내용을 입력해 주세요.");
        for (String w : s.seed.<String>list("forbidden_words")) if (text.contains(w)) return State.err(400, "c_con", "사용할 수 없는 단어가 있습니다: " + w);
        if ("01".equals(kind) && (r.i("rtng", 0) < 1 || r.i("rtng", 0) > 5)) return State.err(400, "rtng", "별점을 선택해 주세요.");
        List<String> images = values(r.p("image"));
        Matcher video = Pattern.compile("mediaId\"?\\s*[:=]\\s*\"?([A-Za-z0-9_-]+)").matcher(r.p("video"));
        Rec c;
        if ("2".equals(mode)) {
            c = s.comments.stream().filter(x -> x.str("cm_idx").equals(r.p("cm_idx"))).findFirst().orElse(null);
            if (c == null || !mine(c, viewer)) return State.err(400, "cm_idx", "수정할 수 없는 글입니다.");
            c.put("mdate", java.time.LocalDateTime.now().format(State.TIME));
        } else {
            int idx = values(r.p("idx")).isEmpty() ? 0 : Integer.parseInt(values(r.p("idx")).get(0));
            if (s.product(idx) == null) return State.err(400, "no_product", "판매하지 않는 상품입니다.");
            Rec ordered = null;
            if ("01".equals(kind)) {
                ordered = s.writeable(os).stream().filter(w -> w.rec("product").num("idx") == idx
                        && (r.p("ordr_no").isEmpty() || w.rec("order").str("ordnum").equals(r.p("ordr_no")))).findFirst().orElse(null);
                if (ordered == null) return State.err(400, "no_order", "리뷰를 쓸 수 있는 주문이 없습니다.");
            }
            c = Rec.of("cm_idx", s.next(), "kind", kind, "po_idx", idx, "member", m == null ? "" : m.str("id"), "date", java.time.LocalDateTime.now().format(State.TIME),
                    "ordr_no", ordered == null ? "" : ordered.rec("order").str("ordnum"), "opt_val", ordered == null ? "" : ordered.rec("item").str("opt"),
                    "rcmd", new ArrayList<String>(), "nrcm", new ArrayList<String>(), "answer", "", "rvew_kind", r.p("rvew_kind"),
                    "secret", r.p("scrt_inqr_yn"), "inqr_kind", r.p("inqr_kind"), "route", r.p("rvew_infl_rout"));
            s.comments.add(c);
            if ("01".equals(kind) && m != null) {
                int pts = images.isEmpty() && !video.find() ? 100 : 500;
                video.reset();
                m.put("points", m.num("points") + pts);
                m.list("points_log").add(Rec.of("date", s.day(0), "amount", pts, "text", "리뷰 작성 적립"));
            }
        }
        c.put("text", text);
        c.put("rtng", r.i("rtng", 0));
        c.put("images", images);
        c.put("pstv", r.p("pstv_chic_yn"));
        if (video.find()) c.put("video", video.group(1));
        if (!r.p("rvew_kind").isEmpty()) c.put("rvew_kind", r.p("rvew_kind"));
        if (!r.p("scrt_inqr_yn").isEmpty()) c.put("secret", r.p("scrt_inqr_yn"));
        if (!r.p("inqr_kind").isEmpty()) c.put("inqr_kind", r.p("inqr_kind"));
        return State.ok().with("cm_idx", c.str("cm_idx")).with("result_message", "2".equals(mode) ? "수정되었습니다." : "등록되었습니다.");
    }

    private Object recommend(Req r) {
        Rec m = s.member(r);
        if (m == null) return State.err(401, "auth", "로그인이 필요합니다.");
        Rec c = s.comments.stream().filter(x -> x.str("cm_idx").equals(r.p("cm_idx"))).findFirst().orElse(null);
        if (c == null) return State.err(400, "cm_idx", "없는 리뷰입니다.");
        if (c.str("member").equals(m.str("id"))) return State.err(400, "mine", "내 리뷰는 추천할 수 없습니다.");
        List<String> to = c.list("01".equals(r.p("rvew_actn_cd")) ? "rcmd" : "nrcm"), other = c.list("01".equals(r.p("rvew_actn_cd")) ? "nrcm" : "rcmd");
        other.remove(m.str("id"));
        boolean on = !to.remove(m.str("id"));
        if (on) to.add(m.str("id"));
        return State.ok().with("recommend_count", Rec.of("rcmd_cnt", String.valueOf(c.list("rcmd").size()), "nrcm_cnt", String.valueOf(c.list("nrcm").size())))
                .with("is_recommend", on).with("cm_idx", c.str("cm_idx")).with("position", 0);
    }

    private Object report(Req r) {
        Rec m = s.member(r);
        if (m == null) return State.err(401, "auth", "로그인이 필요합니다.");
        Rec c = s.comments.stream().filter(x -> x.str("cm_idx").equals(r.p("cm_idx"))).findFirst().orElse(null);
        if (c == null) return State.err(400, "cm_idx", "없는 리뷰입니다.");
        if (s.seed.<Rec>list("declare_options").stream().noneMatch(o -> o.str("code").equals(r.p("dclr_resn_cd")))) return State.err(400, "dclr_resn_cd", "신고 사유를 선택해 주세요.");
        if (s.reports.stream().anyMatch(x -> x.str("cm_idx").equals(c.str("cm_idx")) && x.str("member").equals(m.str("id"))))
            return State.err(400, "dup", "이미 신고한 리뷰입니다.");
        s.reports.add(Rec.of("cm_idx", c.str("cm_idx"), "member", m.str("id"), "code", r.p("dclr_resn_cd")));
        return State.ok().with("result_message", "신고가 접수되었습니다.");
    }
}
