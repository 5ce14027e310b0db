/*
 * Stand-in for the app's backend (the rewards API, its site pages and CDN), which can't be had:
 * a small working server on loopback with real state and rules, for the tests and the run.
 *
 * Usage (from a test or the start command):
 *   String base = StubServer.start();      // "http://127.0.0.1:<port>", a fresh State each call
 *                                          // (one server, one port per JVM/sandbox: URLs stay valid)
 *   // point the app at it before the app's DynamicURLsImplementation and URLConstants load:
 *   System.setProperty("mypoints.base.url", base);   // the app's base-URL setting
 *   // apm-124 also hands out origins on this server: api/appm/router/site = base, cdnRoot = base + "/cdn/"
 *   StubServer.state()                     // the server's data: members, ledger, pins, settings...
 *   State.Member m = StubServer.state().addMember("ann@example.com", "secret12");  // a signed-up member
 *   String token = StubServer.state().newSession(m);  // signed in: prefs "_TOKEN" = token, "cookies" = "sid=" + token
 *   StubServer.state().balance(m), .ledgerOf(m), .credit(m, 50, "kind", "note")   // the points ledger
 *   StubServer.state().lastPin(m.id)       // the PIN apm-66 generated; m.emailCode: the apm-49 email's code
 *   StubServer.state().appUpdate = "1";    // make apm-15 ask for an update; .clock: the server's day
 *
 * Protocol (read from the app's ApiConstants and callers): one route "/", dispatching on cmd=apm-N;
 * parameters from the query string, a form body or a multipart body (GET or POST); a body with no
 * '=' is taken as the raw token. Session: login (apm-1) answers Set-Cookie "sid=<token>" and the
 * token; later calls carry token=<token> or replay the cookie. Calls needing a member answer
 * {"status":400,"message":"Not Logged In"} without one. Signed calls are checked with the app's
 * Configuration.SECRET_KEY (read reflectively). Areas: SignIn, Points, Shop, Discover, Answer,
 * DailyGoal, Receipts, Watch, Pages - each registers its commands and paths in register().
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class StubServer {

    /** One command or page: returns a Map/List/bean (sent as JSON), a Page, or a Redirect. */
    public interface Handler { Object handle(Req r) throws Exception; }

    public record Page(int code, String contentType, byte[] body) {
        public static Page html(String title, String bodyHtml) {
            String s = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title)
                    + "</title></head><body><h1>" + esc(title) + "</h1>" + bodyHtml + "</body></html>";
            return new Page(200, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }
    }

    public record Redirect(String location) {}

    /** Thrown by Req.member() when the call carries no valid session. */
    public static final class NotLoggedIn extends RuntimeException {}

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    private static String base;
    private static volatile State state;
    private static final Map<String, Handler> cmds = new HashMap<>();
    private static final Map<String, Handler> paths = new LinkedHashMap<>();
    private static final AtomicInteger serving = new AtomicInteger();
    private static volatile long lastServed;

    private StubServer() {}

    /** Starts the server once (a free loopback port) and gives it fresh state; returns the base URL. */
    public static synchronized String start() {
        state = new State();
        if (server == null) {
            cmds.clear();
            paths.clear();
            SignIn.register();
            Points.register();
            Shop.register();
            Discover.register();
            Answer.register();
            DailyGoal.register();
            Receipts.register();
            Watch.register();
            Pages.register();
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", StubServer::serve);
            server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        state.base = base;
        return base;
    }

    public static State state() { return state; }

    public static String baseUrl() { return base; }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Registers an API command ("apm-3", "ac-redirect-app"). */
    public static void cmd(String cmd, Handler h) { cmds.put(cmd, h); }

    /** The handler registered for an API command. */
    public static Handler handler(String cmd) { return cmds.get(cmd); }

    /** Registers a path prefix ("/terms-of-use") served without a cmd. */
    public static void path(String prefix, Handler h) { paths.put(prefix, h); }

    /** True once no request has been in hand for the given time. */
    public static boolean quietFor(long millis) {
        return serving.get() == 0 && System.currentTimeMillis() - lastServed >= millis;
    }

    private static void serve(HttpExchange ex) throws IOException {
        serving.incrementAndGet();
        try {
            answer(ex);
        } finally {
            lastServed = System.currentTimeMillis();
            serving.decrementAndGet();
        }
    }

    private static void answer(HttpExchange ex) throws IOException {
        Object out;
        Req r = null;
        try {
            r = Req.read(ex);
            Handler h = null;
            if (r.cmd != null) h = cmds.get(r.cmd);
            else {
                String p = ex.getRequestURI().getPath();
                String best = null;
                for (String k : paths.keySet())
                    if ((p.equals(k) || (!k.equals("/") && p.startsWith(k + "/"))) && (best == null || k.length() > best.length()))
                        best = k;
                if (best != null) h = paths.get(best);
            }
            if (h == null) out = new Page(404, "text/plain", ("No such endpoint: " + ex.getRequestURI()).getBytes(StandardCharsets.UTF_8));
            else synchronized (state) { out = h.handle(r); }
        } catch (NotLoggedIn e) {
            out = map("status", 400, "message", "Not Logged In", "logged_in", false);
        } catch (Exception e) {
            out = map("status", 500, "message", "Server error: " + e);
        }
        if (r != null && r.setCookie != null) ex.getResponseHeaders().add("Set-Cookie", r.setCookie);
        if (out instanceof Redirect red) {
            ex.getResponseHeaders().add("Location", red.location());
            ex.sendResponseHeaders(302, -1);
            ex.close();
            return;
        }
        Page page = out instanceof Page p ? p
                : new Page(200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().add("Content-Type", page.contentType());
        ex.sendResponseHeaders(page.code(), page.body().length == 0 ? -1 : page.body().length);
        try (OutputStream os = ex.getResponseBody()) { os.write(page.body()); }
    }

    // ---- JSON and text helpers ----

    /** map("k1", v1, "k2", v2, ...) as an ordered map (null values are left out of the JSON). */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = map("status", 200, "message", "OK");
        m.putAll(map(kv));
        return m;
    }

    public static Map<String, Object> fail(int status, String message, Object... kv) {
        Map<String, Object> m = map("status", status, "message", message, "errors", new String[]{message});
        m.putAll(map(kv));
        return m;
    }

    public static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                b.append(String.format("%02x", x & 0xff));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static byte[] readAll(java.io.InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        in.transferTo(o);
        return o.toByteArray();
    }
}
