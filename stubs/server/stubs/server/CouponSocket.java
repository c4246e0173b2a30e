// Stand-in for the app's backend server: the coupon socket.io server (events fromclient, todownload, toclient).
package stubs.server;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoServerOptions;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;
import jakarta.servlet.AsyncContext;
import jakarta.servlet.AsyncListener;
import jakarta.servlet.ReadListener;
import jakarta.servlet.ServletInputStream;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.WriteListener;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import stubs.server.StubServer.Req;
import stubs.server.StubServer.Res;

/**
 * The served socket.io server (io.socket:socket.io-server) on /socket.io/, bridged to the JDK HTTP server by a small
 * servlet request/response pair (long polling; the client stays on polling since no upgrade is offered).
 * "fromclient" with request/cmd "download" for a product answers "todownload" with the coupon the member applied to it
 * (kept while it can be used) or else the best coupon the member holds for it; applying a coupon on the coupon-apply
 * page keeps it for the product and sends "toclient".
 */
final class CouponSocket implements StubServer.Handler {
    private final StubServer srv;
    private final EngineIoServer engine = new EngineIoServer(EngineIoServerOptions.newFromDefault()
            .setAllowedCorsOrigins(EngineIoServerOptions.ALLOWED_CORS_ORIGIN_ALL));
    private final Map<String, Set<SocketIoSocket>> byMember = new HashMap<>();

    CouponSocket(StubServer srv) {
        this.srv = srv;
        srv.on("/socket.io/*", this);
        new SocketIoServer(engine).namespace("/").on("connection", args -> {
            SocketIoSocket socket = (SocketIoSocket) args[0];
            socket.on("fromclient", a -> fromClient(socket, a.length > 0 ? a[0] : null));
            socket.on("disconnect", a -> {
                synchronized (byMember) {
                    byMember.values().forEach(set -> set.remove(socket));
                }
            });
        });
    }

    private void fromClient(SocketIoSocket socket, Object arg) {
        try {
            Object cmd = Rec.from(StubServer.JSON.readTree(String.valueOf(arg)));
            String request = find(cmd, "request", "cmd"), member = find(cmd, "mmbr_id", "mmbrId");
            int idx = Integer.parseInt(find(cmd, "po_id", "poId").isEmpty() ? "0" : find(cmd, "po_id", "poId"));
            synchronized (byMember) {
                if (!member.isEmpty()) byMember.computeIfAbsent(member, k -> new HashSet<>()).add(socket);
            }
            if (!"download".equals(request)) return;
            Rec data;
            synchronized (srv) {
                State s = srv.state;
                Rec m = s.member(member), p = s.product(idx), best = null;
                int off = 0;
                Rec applied = m == null || p == null ? null : s.owned(m, m.rec("applied").str(String.valueOf(idx)));
                int kept = applied == null ? -1 : s.discount(applied, p.num("sale"));
                if (kept >= 0) {
                    best = applied;
                    off = kept;
                } else if (m != null && p != null)
                    for (Rec c : m.<Rec>list("coupons")) {
                        int d = s.discount(c, p.num("sale"));
                        if (d > off) {
                            off = d;
                            best = c;
                        }
                    }
                data = best == null ? Rec.of("check_emit", 1, "copn_visible", 0, "type", "download", "copn_chic_yn", "N", "price", p == null ? 0 : p.num("sale"))
                        : Rec.of("check_emit", 1, "copn_visible", 1, "type", "download", "copn_chic_yn", "Y", "copn_sno", best.str("sno"),
                        "sale_price", off, "sale_text", "-" + Pages.won(off), "price", p.num("sale") - off);
            }
            socket.send("todownload", StubServer.JSON.writeValueAsString(Rec.of("success", p(idx) ? 1 : 0, "data", data)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean p(int idx) {
        synchronized (srv) {
            return srv.state.product(idx) != null;
        }
    }

    /** The first value under one of the names, anywhere in the parsed command. */
    private static String find(Object o, String... names) {
        if (o instanceof Map) {
            for (String n : names) if (((Map<?, ?>) o).get(n) != null && !(((Map<?, ?>) o).get(n) instanceof Map)) return String.valueOf(((Map<?, ?>) o).get(n));
            for (Object v : ((Map<?, ?>) o).values()) {
                String f = find(v, names);
                if (!f.isEmpty()) return f;
            }
        }
        return "";
    }

    void close() {
        engine.shutdown();
    }

    /** Sends an event to every socket of a member. */
    void emit(String member, String event, Rec payload) {
        List<SocketIoSocket> to;
        synchronized (byMember) {
            to = new ArrayList<>(byMember.getOrDefault(member, Collections.emptySet()));
        }
        try {
            String json = StubServer.JSON.writeValueAsString(payload);
            for (SocketIoSocket s : to) s.send(event, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Object dflt(Class<?> t) {
        if (t == boolean.class) return Boolean.FALSE;
        if (t == int.class) return 0;
        return t == long.class ? (Object) 0L : null;
    }

    /** Runs one engine.io request through the servlet pair; a long poll holds this thread until it is answered. */
    @Override
    public Object handle(Req r) throws Exception {
        byte[] body = r.json instanceof byte[] ? (byte[]) r.json : new byte[0];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int[] status = {200};
        Map<String, String> headers = new HashMap<>();
        Map<String, Object> attrs = new HashMap<>();
        List<AsyncListener> listeners = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        boolean[] async = {false};
        ByteArrayInputStream in = new ByteArrayInputStream(body);
        ServletInputStream sin = new ServletInputStream() {
            public boolean isFinished() {
                return in.available() == 0;
            }

            public boolean isReady() {
                return true;
            }

            // The listener is ignored, where a servlet container would call its onDataAvailable
            // and onAllDataRead; the whole body is already in memory.
            public void setReadListener(ReadListener l) {
            }

            public int read() {
                return in.read();
            }
        };
        ServletOutputStream sout = new ServletOutputStream() {
            public boolean isReady() {
                return true;
            }

            // The listener is ignored, where a container would call it once output can be written;
            // writes go straight into memory.
            public void setWriteListener(WriteListener l) {
            }

            public void write(int b) {
                out.write(b);
            }
        };
        PrintWriter writer = new PrintWriter(new OutputStreamWriter(sout, StandardCharsets.UTF_8), true);
        // Only addListener and complete take effect; every other AsyncContext call, such as
        // setTimeout or getRequest, returns null, unlike a container's context.
        AsyncContext ctx = (AsyncContext) Proxy.newProxyInstance(AsyncContext.class.getClassLoader(), new Class<?>[]{AsyncContext.class}, (p, m, a) -> {
            if (m.getName().equals("addListener")) listeners.add((AsyncListener) a[0]);
            if (m.getName().equals("complete")) done.countDown();
            return null;
        });
        HttpServletRequest req = (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
                new Class<?>[]{HttpServletRequest.class}, (p, m, a) -> switch (m.getName()) {
                    case "getMethod" -> r.method;
                    case "getQueryString" -> r.ex.getRequestURI().getRawQuery();
                    case "getHeader" -> r.headers.get(((String) a[0]).toLowerCase());
                    case "getHeaderNames" -> Collections.enumeration(r.headers.keySet());
                    // At most one value per name, where a container lists every value sent under
                    // that header.
                    case "getHeaders" -> Collections.enumeration(r.headers.containsKey(((String) a[0]).toLowerCase())
                            ? List.of(r.headers.get(((String) a[0]).toLowerCase())) : List.of());
                    case "getAttribute" -> attrs.get((String) a[0]);
                    case "setAttribute" -> attrs.put((String) a[0], a[1]);
                    case "getInputStream" -> sin;
                    case "getContentLength" -> body.length;
                    case "isAsyncSupported" -> true;
                    case "isAsyncStarted" -> async[0];
                    case "startAsync", "getAsyncContext" -> {
                        async[0] = true;
                        yield ctx;
                    }
                    // Any other request method, such as getRequestURI or getRemoteAddr, gives
                    // false, zero or null instead of the request's own value.
                    default -> dflt(m.getReturnType());
                });
        HttpServletResponse res = (HttpServletResponse) Proxy.newProxyInstance(HttpServletResponse.class.getClassLoader(),
                new Class<?>[]{HttpServletResponse.class}, (p, m, a) -> {
                    switch (m.getName()) {
                        case "setStatus" -> status[0] = (Integer) a[0];
                        case "addHeader", "setHeader" -> headers.put((String) a[0], (String) a[1]);
                        case "setContentType" -> headers.put("Content-Type", (String) a[0]);
                        case "getOutputStream" -> {
                            return sout;
                        }
                        case "getWriter" -> {
                            return writer;
                        }
                        // Other response calls, such as sendError or setCharacterEncoding, change
                        // nothing here.
                        default -> {
                            return dflt(m.getReturnType());
                        }
                    }
                    return null;
                });
        engine.handleRequest(req, res);
        try {
            // The listeners get null for the timeout event, where a container hands them an
            // AsyncEvent.
            if (async[0] && !done.await(60, TimeUnit.SECONDS)) for (AsyncListener l : listeners) l.onTimeout(null);
        } catch (InterruptedException stopped) {
            return null;
        }
        writer.flush();
        Res answer = new Res(status[0], headers.getOrDefault("Content-Type", "text/plain; charset=UTF-8"), out.toByteArray());
        headers.forEach((k, v) -> {
            if (!k.equals("Content-Type")) answer.headers.put(k, v);
        });
        return answer;
    }
}
