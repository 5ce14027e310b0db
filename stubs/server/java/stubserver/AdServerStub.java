/*
 * Stand-in for the NCrave ad server that the in-house ad SDK (com.teltelin.adsdk) talks to, on
 * loopback: POST /mobile/token issues a session token to a known publisher and key for a member,
 * POST /feed/?type=mobileads serves the next ad of the inventory for a valid token (none once the
 * member's daily limit of filled ads is reached), and GET /ads/callback records a filled ad; every
 * ViewsPerReward fills earn the member RewardAmount points. Until the backend's watch handler is on
 * main this runs on its own port; its endpoints then move there.
 */
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AdServerStub {
    /** The ad server's data: publishers and their keys, tokens, the inventory, fills and points. */
    public static final class State {
        public final Map<String, String> publishers = new HashMap<>(Map.of("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"));
        public final Map<String, String> tokens = new HashMap<>();        // token -> member id
        public final List<String> inventory = new ArrayList<>(List.of("ad-1", "ad-2", "ad-3"));
        public final Map<String, Integer> fills = new HashMap<>();         // member id -> filled ads
        public final Map<String, Integer> points = new HashMap<>();        // member id -> points earned
        public final List<String> requests = new ArrayList<>();            // path of each call, in order
        public volatile int dailyLimit = 10, viewsPerReward = 2, rewardAmount = 5, adSeconds = 1;
        public volatile boolean scoringRequired = false;
    }

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static HttpServer server;
    private static volatile State state;

    private AdServerStub() {}

    /** Starts the server once and gives it fresh state; returns "127.0.0.1:port" (the SDK adds the scheme). */
    public static synchronized String start() {
        state = new State();
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", AdServerStub::serve);
            server.start();
        }
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public static State state() { return state; }

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, Object> out;
        synchronized (state) {
            state.requests.add(path);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<?, ?> json = body.trim().startsWith("{") ? GSON.fromJson(body, Map.class) : Map.of();
            if (path.equals("/mobile/token")) out = token(json);
            else if (path.startsWith("/feed")) out = ad(json);
            else if (path.equals("/ads/callback")) out = callback(query(ex.getRequestURI().getRawQuery()));
            else out = null;
        }
        byte[] bytes = out == null ? new byte[0] : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        ex.sendResponseHeaders(out == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private static Map<String, Object> token(Map<?, ?> req) {
        String publisher = str(req.get("PublisherID")), member = str(req.get("memberID"));
        if (!str(req.get("Key")).equals(state.publishers.get(publisher)) || member.isEmpty())
            return map("Status", "error", "ErrMsg", "Invalid publisher ID or API key", "Token", "", "ViewsPerReward", 0);
        String token = Long.toHexString(RANDOM.nextLong());
        state.tokens.put(token, member);
        return map("Status", "success", "ErrMsg", "", "Token", token, "ViewsPerReward", state.viewsPerReward);
    }

    private static Map<String, Object> ad(Map<?, ?> req) {
        String token = str(req.get("Token")), member = state.tokens.get(token);
        if (member == null) return map("Ads", List.of(), "Data", "");
        int filled = state.fills.getOrDefault(member, 0);
        boolean limit = filled >= state.dailyLimit;
        List<Map<String, Object>> ads = new ArrayList<>();
        if (!limit && !state.inventory.isEmpty()) {
            String id = state.inventory.get(filled % state.inventory.size());
            String host = "http://127.0.0.1:" + server.getAddress().getPort();
            ads.add(map("adID", id, "url", host + "/ads/page?ad=" + id, "timer", state.adSeconds,
                    "callback", host + "/ads/callback?ad=" + id + "&token=" + token, "injectJS", ""));
        }
        int rewardedFills = filled - filled % state.viewsPerReward;
        return map("Ads", ads, "HitDailyLimit", limit, "ScoringRequired", state.scoringRequired, "Data", "fills=" + filled,
                "RewardInfo", map("ViewsPerReward", state.viewsPerReward, "RewardAmount", String.valueOf(state.rewardAmount)),
                "RewardCompletionInfo", map("Rewarded", filled > 0 && rewardedFills == filled, "UserTransferStatus", "success"));
    }

    private static Map<String, Object> callback(Map<String, String> q) {
        String member = state.tokens.get(q.getOrDefault("token", ""));
        if (member == null) return map("Status", "error", "ErrMsg", "Invalid token");
        int filled = state.fills.merge(member, 1, Integer::sum);
        if (filled % state.viewsPerReward == 0) state.points.merge(member, state.rewardAmount, Integer::sum);
        return map("Status", "success", "Fills", filled, "Points", state.points.getOrDefault(member, 0));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static String str(Object o) { return o == null ? "" : String.valueOf(o); }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
