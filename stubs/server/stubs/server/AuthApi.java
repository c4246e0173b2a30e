// Stand-in for the app's backend server: member, guest and social login, sign-up, ID/password recovery (AuthApiService).
package stubs.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.util.List;
import javax.imageio.ImageIO;
import stubs.server.StubServer.Req;
import stubs.server.StubServer.Res;

/** Login, join and recovery paths of AuthApiService, the auto login of ApiService and Naver's profile. */
final class AuthApi {
    private static final String PWD_RULE = "^(?=.*[A-Za-z])(?=.*\\d)(?=.*[^A-Za-z\\d]).{8,20}$";
    private final State s;

    AuthApi(StubServer srv) {
        s = srv.state;
        srv.on("/v2/login.php", this::login);
        srv.on("/v2/captcha_img.php", this::captcha);
        srv.on("/v2/login_auto.php", this::autoLogin);
        srv.on("/v2/login_guest.php", this::guest);
        srv.on("/v2/login_smpl.php", this::simple);
        srv.on("/v2/mmbr_3rd_check.php", this::thirdCheck);
        srv.on("/v1/nid/me", this::naverMe);
        srv.on("/v2/mmbr_id_check.php", r -> s.member(r.p("mmbr_id")) != null || !r.p("mmbr_id").matches("^[a-z0-9_]{4,20}$")
                ? State.err(400, "mmbr_id", s.member(r.p("mmbr_id")) != null ? "이미 사용중인 아이디입니다." : "아이디는 영문 소문자, 숫자 4~20자입니다.")
                : State.ok());
        srv.on("/v2/mmbr_join.php", this::join);
        srv.on("/v2/mmbr_join_smpl.php", this::joinSimple);
        srv.on("/v2/mmbr_find_id.php", this::findId);
        srv.on("/v2/mmbr_find_send.php", this::findSend);
        srv.on("/v2/mmbr_find_check.php", this::findCheck);
        srv.on("/v2/mmbr_pwd_change.php", this::pwdChange);
        srv.on("/v2/mmbr_pwd_update.php", this::pwdUpdate);
        srv.on("/v2/extend_pwd_date.php", r -> {
            Rec m = s.member(r);
            if (m == null) return State.err(401, "auth", "로그인이 필요합니다.");
            m.put("pwd_date", s.today.minusDays(60));
            return State.ok();
        });
        srv.on("/v2/reauth_id.php", this::reauth);
        srv.on("/v2/mmbr_withdraw.php", r -> {
            Rec m = s.member(r);
            if (m == null) return State.err(401, "auth", "로그인이 필요합니다.");
            m.put("withdrawn", true);
            s.tokens.values().removeIf(t -> t.str("id").equals(m.str("id")));
            return State.ok().with("result_message", "탈퇴가 완료되었습니다.");
        });
        srv.on("/v2/order_pwd_find.php", r -> {
            Rec o = s.order(r.p("ordnum"));
            if (o == null || !o.str("bname").equals(r.p("bname")) || !o.str("btel").equals(r.p("btel")) || !o.str("member").isEmpty())
                return State.err(400, "order", "일치하는 비회원 주문이 없습니다.");
            String pwd = State.code().substring(0, 4);
            o.put("bpwd", pwd);
            s.send(o.str("btel"), pwd, "temporary order password");
            return State.ok().with("result_message", "임시 비밀번호를 문자로 보냈습니다.");
        });
    }

    private Object login(Req r) {
        String id = r.p("mmbr_id"), uid = r.p("uid");
        Rec m = s.member(id);
        int fails = s.loginFails.getOrDefault(id, 0);
        if (fails >= 3) {
            String want = s.sent.get("captcha:" + uid);
            if (r.p("captcha_code").isEmpty() || want == null || !want.equals(r.p("captcha_code")))
                return State.err(400, "captcha", "자동입력 방지 문자를 정확히 입력해 주세요.").with("is_captcha", true);
        }
        if (id.isEmpty()) return State.err(400, "mmbr_id", "아이디를 입력해 주세요.");
        if (r.p("mmbr_pwd").isEmpty()) return State.err(400, "mmbr_pwd", "비밀번호를 입력해 주세요.");
        if (m == null || m.str("pwd").isEmpty() || !m.str("pwd").equals(r.p("mmbr_pwd"))) {
            s.loginFails.put(id, fails + 1);
            s.sent.remove("captcha:" + uid);
            return State.err(400, m == null ? "mmbr_id" : "mmbr_pwd", "아이디 또는 비밀번호가 일치하지 않습니다. (" + (fails + 1) + "회 실패)")
                    .with("is_captcha", fails + 1 >= 3);
        }
        s.loginFails.remove(id);
        return s.login("mmbr", id, m, null);
    }

    /** Draws a new code for the device as a PNG of seven-segment digits. */
    private Object captcha(Req r) throws Exception {
        String code = State.code();
        s.sent.put("captcha:" + r.p("uid"), code);
        BufferedImage img = new BufferedImage(24 * code.length() + 8, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(new Color(40, 40, 120));
        int[][] seg = {{2, 0, 12, 3}, {13, 2, 3, 14}, {13, 18, 3, 14}, {2, 30, 12, 3}, {0, 18, 3, 14}, {0, 2, 3, 14}, {2, 15, 12, 3}};
        String[] on = {"abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc", "abcdefg", "abcdfg"};
        for (int i = 0; i < code.length(); i++)
            for (char c : on[code.charAt(i) - '0'].toCharArray()) {
                int[] q = seg[c - 'a'];
                g.fillRect(6 + 24 * i + q[0], 4 + q[1], q[2], q[3]);
            }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Res(200, "image/png", out.toByteArray());
    }

    private Object autoLogin(Req r) {
        Rec t = s.refresh.get(r.h("JSN-REAUTH"));
        if (t == null || !s.tokens.containsKey(r.h("JSN-AUTH"))) return State.err(401, "token", "다시 로그인해 주세요.");
        s.refresh.remove(r.h("JSN-REAUTH"));
        s.tokens.remove(r.h("JSN-AUTH"));
        Rec m = "mmbr".equals(t.str("kind")) ? s.member(t.str("id")) : null;
        if ("mmbr".equals(t.str("kind")) && m == null) return State.err(401, "token", "탈퇴한 회원입니다.");
        return s.login(t.str("kind"), t.str("id"), m, m == null ? s.order(t.str("id")) : null);
    }

    private Object guest(Req r) {
        for (Rec o : s.orders)
            if (o.str("member").isEmpty() && o.str("bname").equals(r.p("bname")) && o.str("btel").equals(r.p("btel"))
                    && o.str("bpwd").equals(r.p("bpwd"))) return s.login("guest", o.str("ordnum"), null, o);
        return State.err(400, "order", "주문자 정보가 일치하는 주문이 없습니다.");
    }

    private Rec bySns(String type, String code) {
        for (Rec m : s.members)
            for (Rec sns : m.<Rec>list("sns"))
                if (!m.bool("withdrawn") && sns.str("mb_type").equals(type) && sns.str("mb_code").equals(code)) return m;
        return null;
    }

    private Object simple(Req r) {
        if (r.p("mb_code").isEmpty() || r.p("mb_token").isEmpty()) return State.err(400, "mb_code", "소셜 계정 정보가 없습니다.");
        Rec m = bySns(r.p("mb_type"), r.p("mb_code"));
        if (m == null) return State.err(400, "signup_" + r.p("mb_type"), "가입되지 않은 계정입니다. 회원가입을 진행해 주세요.");
        return s.login("mmbr", m.str("id"), m, null);
    }

    private Object thirdCheck(Req r) {
        Rec m = bySns(r.p("mb_type"), r.p("mb_code"));
        Rec a = m == null ? State.ok() : State.err(400, m.bool("terms_done") || !m.has("terms_done") ? "login" : "terms", "이미 가입된 계정입니다. 로그인해 주세요.");
        Rec p = s.seed.<Rec>list("naver_profiles").stream().filter(x -> x.str("id").equals(r.p("mb_code"))).findFirst().orElse(new Rec());
        return a.with("mb_type", r.p("mb_type")).with("mb_code", r.p("mb_code")).with("mb_token", r.p("mb_token"))
                .with("name", p.str("name")).with("email", p.str("email"));
    }

    /** Naver's profile API: the profile behind a bearer token, or Naver's authentication error. */
    private Object naverMe(Req r) {
        String auth = r.h("Authorization");
        String token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        if (token.isEmpty()) return Rec.of("resultcode", "024", "message", "Authentication failed (인증 실패하였습니다.)");
        // Any other non-empty token gets a made-up profile whose id comes from the token's hash,
        // where Naver's API answers a token it did not issue with the 024 error.
        Rec p = s.seed.<Rec>list("naver_profiles").stream().filter(x -> x.str("token").equals(token)).findFirst()
                .orElse(Rec.of("id", "nv-" + Integer.toHexString(token.hashCode()), "nickname", "네이버회원", "name", "네이버회원", "email", ""));
        // The answer also carries the access token, which Naver's profile response does not hold.
        return Rec.of("resultcode", "00", "message", "success", "response", Rec.of("id", p.str("id"), "nickname", p.str("nickname"),
                "name", p.str("name"), "email", p.str("email"), "gender", p.str("gender"), "age", p.str("age"),
                "birthday", p.str("birthday"), "profile_image", s.img("naver"), "access_token", token));
    }

    private Rec agreements(Req r, Rec m) {
        for (String k : List.of("ov14_agmn_yn", "usag_agmn_yn", "piu_agmn_yn"))
            if (!"Y".equals(r.p(k))) return State.err(400, k, "필수 약관에 동의해 주세요.");
        m.put("agree_info", r.p("infm_recv_agmn_yn"));
        m.put("agree_3rd", r.p("psif_thpt_agmn_yn"));
        return null;
    }

    private Object join(Req r) {
        String id = r.p("mmbr_id");
        if (!id.matches("^[a-z0-9_]{4,20}$")) return State.err(400, "mmbr_id", "아이디는 영문 소문자, 숫자 4~20자입니다.");
        if (s.member(id) != null) return State.err(400, "mmbr_id", "이미 사용중인 아이디입니다.");
        if (r.p("mmbr_nm").isEmpty()) return State.err(400, "mmbr_nm", "이름을 입력해 주세요.");
        if (!r.p("mmbr_tlno").matches("^01\\d{8,9}$")) return State.err(400, "mmbr_tlno", "휴대폰 번호를 확인해 주세요.");
        if (!r.p("mail_adrs").matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) return State.err(400, "mail_adrs", "이메일 주소를 확인해 주세요.");
        if (!r.p("mmbr_pwd").matches(PWD_RULE)) return State.err(400, "mmbr_pwd", "비밀번호는 영문, 숫자, 특수문자를 섞어 8~20자로 입력해 주세요.");
        if (!r.p("mmbr_pwd").equals(r.p("mmbr_pwd_confirm"))) return State.err(400, "mmbr_pwd_confirm", "비밀번호가 일치하지 않습니다.");
        Rec m = Rec.of("id", id, "pwd", r.p("mmbr_pwd"), "name", r.p("mmbr_nm"), "email", r.p("mail_adrs"), "tel", r.p("mmbr_tlno"),
                "no", s.seq++, "pwd_date", s.today, "points", 0, "new", true, "pid", r.p("pid"));
        Rec bad = agreements(r, m);
        if (bad != null) return bad;
        welcome(m);
        return State.ok().with("result_message", "회원가입이 완료되었습니다.");
    }

    private void welcome(Rec m) {
        m.list("coupons").add(s.issue(s.coupon("WELCOME3000")));
        m.put("points_log", new java.util.ArrayList<>());
        s.members.add(m);
    }

    private Object joinSimple(Req r) {
        if (r.p("mb_code").isEmpty()) return State.err(400, "mb_code", "소셜 계정 정보가 없습니다.");
        if (bySns(r.p("mb_type"), r.p("mb_code")) != null) return State.err(400, "login", "이미 가입된 계정입니다. 로그인해 주세요.");
        String id = ("1".equals(r.p("mb_type")) ? "naver_" : "kakao_") + r.p("mb_code").replaceAll("[^A-Za-z0-9]", "").toLowerCase();
        Rec p = s.seed.<Rec>list("naver_profiles").stream().filter(x -> x.str("id").equals(r.p("mb_code"))).findFirst().orElse(new Rec());
        Rec m = Rec.of("id", id, "pwd", "", "name", p.has("name") ? p.str("name") : "소셜회원", "email", p.str("email"), "tel", "",
                "no", s.seq++, "pwd_date", s.today, "points", 0, "new", true, "terms_done", true, "pid", r.p("pid"),
                "sns", new java.util.ArrayList<>(List.of(Rec.of("mb_type", r.p("mb_type"), "mb_code", r.p("mb_code")))));
        Rec bad = agreements(r, m);
        if (bad != null) return bad;
        welcome(m);
        return State.ok().with("result_message", "회원가입이 완료되었습니다.");
    }

    private Rec byContact(String type, String name, String target) {
        for (Rec m : s.members)
            if (!m.bool("withdrawn") && m.str("name").equals(name) && ("email".equals(type) || "mail".equals(type) || "mail_adrs".equals(type) ? m.str("email") : m.str("tel")).equals(target)) return m;
        return null;
    }

    private Object findId(Req r) {
        Rec m = byContact(r.p("type"), r.p("mmbr_nm"), r.p("target"));
        if (m == null) return State.err(400, "mail_adrs".equals(r.p("type")) ? "search_id_email" : "search_id_tel", "일치하는 회원 정보가 없습니다.");
        return State.ok().with("mmbr_id", m.str("id")).with("mb_type", m.list("sns").isEmpty() ? "0" : ((Rec) m.list("sns").get(0)).str("mb_type"));
    }

    private Object findSend(Req r) {
        Rec m = byContact(r.p("type"), r.p("mmbr_nm"), r.p("target"));
        if (m == null || !m.str("id").equals(r.p("mmbr_id"))) return State.err(400, "not_found", "일치하는 회원 정보가 없습니다.");
        s.send(r.p("target"), State.code(), "password reset code");
        return State.ok().with("req_auth_type", r.p("type")).with("result_message", "인증번호를 보냈습니다.");
    }

    private Object findCheck(Req r) {
        String want = s.sent.get(r.p("target"));
        Rec m = byContact(r.p("type"), r.p("mmbr_nm"), r.p("target"));
        if (m == null || want == null || !want.equals(r.p("auth_code"))) return State.err(400, "auth_code", "인증번호가 일치하지 않습니다.");
        s.sent.remove(r.p("target"));
        String csrf = java.util.UUID.randomUUID().toString();
        m.put("csrf", csrf);
        return State.ok().with("csrf_token", csrf);
    }

    private Object pwdChange(Req r) {
        Rec m = s.member(r.p("mmbr_id"));
        if (m == null || r.p("csrf_token").isEmpty() || !r.p("csrf_token").equals(m.str("csrf"))) return State.err(400, "csrf_token", "인증이 만료되었습니다. 다시 시도해 주세요.");
        Rec bad = newPassword(m, r.p("mmbr_pwd"), r.p("mmbr_pwd_confirm"));
        if (bad != null) return bad;
        m.remove("csrf");
        return State.ok().with("result_message", "비밀번호가 변경되었습니다.");
    }

    private Rec newPassword(Rec m, String pwd, String confirm) {
        if (!pwd.matches(PWD_RULE)) return State.err(400, "mmbr_pwd", "비밀번호는 영문, 숫자, 특수문자를 섞어 8~20자로 입력해 주세요.");
        if (!pwd.equals(confirm)) return State.err(400, "mmbr_pwd_confirm", "비밀번호가 일치하지 않습니다.");
        if (pwd.equals(m.str("pwd"))) return State.err(400, "mmbr_pwd", "이전과 다른 비밀번호를 입력해 주세요.");
        m.put("pwd", pwd);
        m.put("pwd_date", LocalDate.now());
        s.loginFails.remove(m.str("id"));
        return null;
    }

    private Object pwdUpdate(Req r) {
        Rec m = s.member(r);
        if (m == null) return State.err(401, "auth", "로그인이 필요합니다.");
        if (!m.str("pwd").equals(r.p("mmbr_pwd"))) return State.err(400, "mmbr_pwd", "현재 비밀번호가 일치하지 않습니다.");
        Rec bad = newPassword(m, r.p("new_pwd"), r.p("new_pwd_confirm"));
        return bad != null ? bad : State.ok().with("result_message", "비밀번호가 변경되었습니다.");
    }

    private Object reauth(Req r) {
        Rec m = s.member(r);
        if (m == null) return State.err(401, "auth", "로그인이 필요합니다.");
        boolean okay = r.p("mb_code").isEmpty() ? m.str("pwd").equals(r.p("mmbr_pwd")) && !m.str("pwd").isEmpty()
                : m.<Rec>list("sns").stream().anyMatch(x -> x.str("mb_type").equals(r.p("mb_type")) && x.str("mb_code").equals(r.p("mb_code")));
        if (!okay) return State.err(400, "mmbr_pwd", "본인 확인에 실패했습니다.");
        m.put("reauth", s.today.toString());
        return State.ok();
    }
}
