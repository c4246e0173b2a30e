package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import io.socket.client.IO;
import io.socket.client.Socket;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The backend stand-in over plain HTTP, one test per group of paths (the app's own repositories do not compile yet). */
@RunWith(RobolectricTestRunner.class) // the socket client needs the Android host like the app does
public class StubServerTest {
    private StubServer server;
    private final HttpClient http = HttpClient.newHttpClient();

    @Before
    public void start() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.close();
    }

    private String call(String path, String token, String... form) throws Exception {
        boolean json = path.startsWith("/cart/set");
        StringBuilder body = new StringBuilder(json ? form[0] : "");
        for (int i = 0; !json && i < form.length; i += 2)
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path)).header("JSN-AUTH", token)
                .header("Content-Type", json ? "application/json" : "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString()));
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    private JsonNode json(String path, String token, String... form) throws Exception {
        return StubServer.JSON.readTree(call(path, token, form));
    }

    private String login(String id, String pwd) throws Exception {
        return json("/v2/login.php", "", "uid", "dev", "mmbr_id", id, "mmbr_pwd", pwd, "dv_type", "1").path("access_token").asText();
    }

    @Test
    public void auth() throws Exception {
        assertEquals(200, json("/v2/mmbr_join.php", "", "mmbr_id", "tester", "mmbr_nm", "테스터", "mail_adrs", "t@mail.example",
                "mmbr_tlno", "01011112222", "mmbr_pwd", "Abcd123!", "mmbr_pwd_confirm", "Abcd123!", "ov14_agmn_yn", "Y",
                "usag_agmn_yn", "Y", "piu_agmn_yn", "Y").path("result_code").asInt());
        assertEquals("mmbr_id", json("/v2/mmbr_id_check.php?mmbr_id=tester", "").path("result_type").asText());
        for (int i = 0; i < 3; i++) assertEquals("mmbr_pwd", json("/v2/login.php", "", "uid", "dev", "mmbr_id", "tester", "mmbr_pwd", "x").path("result_type").asText());
        JsonNode captcha = json("/v2/login.php", "", "uid", "dev", "mmbr_id", "tester", "mmbr_pwd", "Abcd123!");
        assertEquals("captcha", captcha.path("result_type").asText());
        call("/v2/captcha_img.php?uid=dev&mmbr_id=tester", "");
        JsonNode ok = json("/v2/login.php", "", "uid", "dev", "mmbr_id", "tester", "mmbr_pwd", "Abcd123!", "captcha_code", server.sentCode("captcha:dev"));
        assertTrue(ok.path("is_sign_up").asBoolean());
        assertEquals("테스터", json("/v2/mmbr_myinfo.php", ok.path("access_token").asText()).path("mmbr_nm").asText());
    }

    @Test
    public void shopping() throws Exception {
        String t = login("member1", "Passw0rd!");
        assertEquals(400, json("/v2/get_view_info.php", t, "idx", "999").path("result_code").asInt());
        json("/v2/set_check.php", t, "idx", "102", "type", "1", "like_status", "1");
        assertTrue(call("/v2/get_mylist.php?cate_cd=ALL&start=0", t).contains("사과 2kg 선물세트"));
        JsonNode cart = json("/cart/set", t, "{\"uid\":\"dev\",\"goods\":[{\"idx\":103,\"copn_amnt\":0,\"copn_sno\":\"\",\"options\":[{\"cnt\":1,\"name\":\"8팩\"}]}]}");
        assertEquals(1, cart.path("cidx").size());
        assertTrue(call("/cart/get", t).contains("간편 김치찌개 4팩 / 8팩"));
        assertEquals("제주 감귤 3kg", json("/search", "", "query", "감귤").path("list").get(0).path("subject").asText());
    }

    @Test
    public void reviews() throws Exception {
        String t = login("member1", "Passw0rd!");
        assertEquals(200, json("/v2/check_rvew_wrrs.php?po_idx=101", t).path("result_code").asInt());
        assertEquals(200, json("/v2/set_cmt.php", t, "mode", "0", "idx", "101", "c_con", "새로 쓴 감귤 리뷰입니다 맛있어요", "cmmt_kind", "01",
                "rtng", "5", "ordr_no", "20240001").path("result_code").asInt());
        assertTrue(call("/v2/get_view_cmt.php", "", "idx", "101", "cmmt_kind", "01").contains("새로 쓴 감귤 리뷰입니다"));
        assertEquals(200, json("/v2/check_rvew_wrrs.php?po_idx=101", t).path("result_code").asInt()); // to edit it
    }

    @Test
    public void live() throws Exception {
        String t = login("member1", "Passw0rd!");
        assertEquals("onair", json("/live/api/live_onair_simsale.json", "").path("list").get(0).path("programStatus").asText());
        assertEquals(1, json("/api/watch/list/018", t).path("list").size());
        call("/api/watch/unwatch?sno[]=3", t);
        assertEquals(0, json("/api/watch/list/018", t).path("list").size());
    }

    @Test
    public void myPage() throws Exception {
        String t = login("member1", "Passw0rd!");
        assertEquals(200, json("/v2/mmbr_dlvr_add.php", t, "dlpl_nm", "회사", "rcpn_nm", "김심세", "rcpn_cpno", "01012345678",
                "rcpl_pscd", "06236", "rcpl_basc_adrs", "서울특별시 강남구 테헤란로 152", "basc_dlpl_yn", "N").path("result_code").asInt());
        assertEquals(2, json("/v2/mmbr_dlvr.php", t).path("deliveries").size());
        assertEquals(1, json("/v2/mmbr_mypage.php", t).path("wrab_rvew_arr").path("cnt").asInt());
    }

    @Test
    public void couponSocket() throws Exception {
        BlockingQueue<String> got = new ArrayBlockingQueue<>(4);
        Socket socket = IO.socket(server.baseUrl());
        socket.on("todownload", a -> got.add(String.valueOf(a[0])));
        socket.on(Socket.EVENT_CONNECT, a -> socket.emit("fromclient", "{\"command\":{\"cmd\":\"download\",\"mmbr_id\":\"member1\",\"data\":{\"po_id\":101}}}"));
        socket.connect();
        JsonNode answer = StubServer.JSON.readTree(got.poll(20, TimeUnit.SECONDS));
        socket.close();
        assertEquals(3000, answer.path("data").path("sale_price").asInt());
    }
}
