// Stand-in for the app's backend server (API, search, live, CDN, upload, Naver profile hosts, web pages, coupon socket).
package stubs.server;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One HTTP server on 127.0.0.1 that answers every path the app calls, computing each answer from its own state
 * ({@link State}, seeded from stubs/server/seed.json) and the request. The app is pointed at it with the system
 * property {@code simsale.server} (see README).
 */
public final class StubServer implements Closeable {
    public static final String PROPERTY = "simsale.server";
    static final ObjectMapper JSON = new ObjectMapper();

    /** One request: method, path, query and form fields, headers, multipart parts and JSON body. */
    public static final class Req {
        public String method, path;
        public final Map<String, List<String>> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public final Map<String, List<byte[]>> files = new LinkedHashMap<>();
        public Object json;
        HttpExchange ex;

        public String p(String k) {
            List<String> v = params.get(k);
            return v == null || v.isEmpty() ? "" : v.get(0);
        }

        public int i(String k, int dflt) {
            try {
                return Integer.parseInt(p(k).trim());
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        public List<String> all(String k) {
            return params.getOrDefault(k, new ArrayList<>());
        }

        public String h(String k) {
            return headers.getOrDefault(k.toLowerCase(), "");
        }

        void add(String k, String v) {
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    /** An answer that is not JSON: a status, a content type and bytes (HTML pages, images, redirects). */
    public static final class Res {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new HashMap<>();

        Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Res html(String html) {
            return new Res(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }

        static Res redirect(String to) {
            Res r = new Res(302, "text/plain", new byte[0]);
            r.headers.put("Location", to);
            return r;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Handler> exact = new HashMap<>();
    private final Map<String, Handler> prefix = new LinkedHashMap<>();
    final State state;
    final CouponSocket socket;
    private String base;

    private StubServer(File seed) throws IOException {
        state = new State(this, (Rec) Rec.from(JSON.readTree(seed)));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 64);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        socket = new CouponSocket(this);
        new AuthApi(this);
        new ShopApi(this);
        new ReviewApi(this);
        new LiveApi(this);
        new MyApi(this);
        new Pages(this);
    }

    /** Starts a server on a free port of 127.0.0.1 with the seed file (stubs/server/seed.json, or -Dsimsale.seed). */
    public static StubServer start() throws IOException {
        File seed = new File(System.getProperty("simsale.seed", "stubs/server/seed.json"));
        StubServer s = new StubServer(seed.isFile() ? seed : new File(new File(System.getProperty("user.dir")), "stubs/server/seed.json"));
        s.http.start();
        s.base = "http://127.0.0.1:" + s.http.getAddress().getPort();
        return s;
    }

    /** The address to give the app, e.g. http://127.0.0.1:40123 (no trailing slash). */
    public String baseUrl() {
        return base;
    }

    /** The last code the server "sent" by SMS or e-mail to a number/address, or drew for a captcha uid. */
    public synchronized String sentCode(String target) {
        return state.sent.get(target);
    }

    /** The enquiries received by set_counsel.php (name, phone, email, content, cate, ...). */
    public synchronized java.util.List<Map<String, Object>> counsels() {
        return new java.util.ArrayList<>(state.counsels);
    }

    /** How many times the search endpoint was asked for a word (the popular ranking counts these). */
    public synchronized int searchCount(String word) {
        return state.searches.getOrDefault(word, 0);
    }

    @Override
    public void close() {
        http.stop(0);
        socket.close();
        pool.shutdownNow();
    }

    void on(String path, Handler h) {
        if (path.endsWith("*")) prefix.put(path.substring(0, path.length() - 1), h);
        else exact.put(path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req r = read(ex);
            Handler h = exact.get(r.path);
            if (h == null) {
                for (Map.Entry<String, Handler> e : prefix.entrySet()) {
                    if (r.path.startsWith(e.getKey())) {
                        h = e.getValue();
                        break;
                    }
                }
            }
            Object out;
            if (h == null) out = new Res(404, "application/json", JSON.writeValueAsBytes(State.err(404, "not_found", "없는 주소입니다: " + r.path)));
            else if (h instanceof CouponSocket) out = h.handle(r);
            else synchronized (this) {
                out = h.handle(r);
            }
            if (out == null) return;
            if (out instanceof Rec && ((Rec) out).has("result_message")) ((Rec) out).put("result_msg", ((Rec) out).get("result_message"));
            Res res = out instanceof Res ? (Res) out
                    : out instanceof String ? Res.html((String) out)
                    : new Res(200, "application/json; charset=utf-8", JSON.writeValueAsBytes(out));
            res.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
            ex.getResponseHeaders().add("Content-Type", res.type);
            ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(res.body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            byte[] b = JSON.writeValueAsBytes(State.err(500, "server", String.valueOf(e)));
            ex.sendResponseHeaders(500, b.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(b);
            }
        } finally {
            ex.close();
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ex = ex;
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        form(r, ex.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            in.transferTo(bo);
            body = bo.toByteArray();
        }
        String type = r.h("content-type");
        if (type.startsWith("application/x-www-form-urlencoded")) form(r, new String(body, StandardCharsets.UTF_8));
        else if (type.startsWith("application/json") && body.length > 0) r.json = Rec.from(JSON.readTree(body));
        else if (type.startsWith("multipart/")) multipart(r, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        else if (body.length > 0) r.json = body;
        return r;
    }

    private static void form(Req r, String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            r.add(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body into its parts: files by field name, plain parts as fields. */
    private static void multipart(Req r, byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String n = name.find() ? name.group(1) : "file";
            if (file.find()) {
                r.files.computeIfAbsent(n, x -> new ArrayList<>()).add(content.getBytes(StandardCharsets.ISO_8859_1));
                r.add(n + ".name", file.group(1));
            } else {
                r.add(n, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}
