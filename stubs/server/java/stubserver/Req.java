/*
 * Stand-in for the app's backend: one request to the stand-in server - its parameters (query
 * string, form or multipart body), files, headers and the session it carries.
 */
package stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Req {
    public final String cmd;
    public final String path;
    public final String rawQuery;
    public final Map<String, String> p = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final Headers headers;
    String setCookie;

    private Req(HttpExchange ex) {
        headers = ex.getRequestHeaders();
        path = ex.getRequestURI().getPath();
        rawQuery = ex.getRequestURI().getRawQuery();
        form(ex.getRequestURI().getRawQuery());
        cmd = p.get("cmd");
    }

    static Req read(HttpExchange ex) throws java.io.IOException {
        Req r = new Req(ex);
        byte[] body = StubServer.readAll(ex.getRequestBody());
        String type = r.headers.getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) r.multipart(body, type);
        else if (body.length > 0) {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (type != null && type.contains("json") && s.startsWith("{")) {
                Map<?, ?> m = StubServer.GSON.fromJson(s, Map.class);
                m.forEach((k, v) -> r.p.put(String.valueOf(k), v instanceof Double d && d == Math.rint(d) ? String.valueOf(d.longValue()) : String.valueOf(v)));
            } else if (s.contains("=")) r.form(s);
            else if (!s.isEmpty()) r.p.putIfAbsent("token", s);
        }
        return r;
    }

    private void form(String raw) {
        if (raw == null) return;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = StubServer.decode(i < 0 ? kv : kv.substring(0, i));
            String v = i < 0 ? "" : StubServer.decode(kv.substring(i + 1));
            if (!p.containsKey(k) || p.get(k).isEmpty()) p.put(k, v);
        }
    }

    private void multipart(byte[] body, String type) {
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String h = part.substring(0, head);
            String v = part.substring(head + 4);
            if (v.endsWith("\r\n")) v = v.substring(0, v.length() - 2);
            java.util.regex.Matcher n = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(h);
            if (!n.find()) continue;
            byte[] bytes = v.getBytes(StandardCharsets.ISO_8859_1);
            if (h.contains("filename=")) files.put(n.group(1), bytes);
            else p.put(n.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    public String get(String k) { return p.getOrDefault(k, ""); }

    /** The first non-empty value among the given keys ("" if none). */
    public String any(String... keys) {
        for (String k : keys) if (!get(k).isEmpty()) return get(k);
        return "";
    }

    public long num(String k, long def) {
        try { return Long.parseLong(get(k).trim()); } catch (NumberFormatException e) { return def; }
    }

    /** The session token: the token parameter when it names a session, else the "sid" cookie. */
    public String token() {
        State st = StubServer.state();
        if (st.sessions.containsKey(get("token"))) return get("token");
        String c = headers.getFirst("Cookie");
        if (c != null) for (String kv : c.split(";")) {
            kv = kv.trim();
            if (kv.startsWith("sid=") && st.sessions.containsKey(kv.substring(4))) return kv.substring(4);
        }
        return null;
    }

    /** The signed-in member, or NotLoggedIn (answered with the "Not Logged In" text). */
    public State.Member member() {
        String t = token();
        if (t == null) throw new StubServer.NotLoggedIn();
        return StubServer.state().members.get(StubServer.state().sessions.get(t));
    }

    /** Whether sig is the MD5 of the given text (the app signs with Configuration.SECRET_KEY). */
    public boolean signed(String text) {
        if (StubServer.state().secret == null) return true; // the app's key is not in the build: nothing to check against
        return StubServer.md5(text).equalsIgnoreCase(get("sig").trim());
    }

    public void setCookie(String c) { setCookie = c; }
}
