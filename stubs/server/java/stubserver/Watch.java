/*
 * Stand-in for the app's backend and the video-ad side it talks to, watch area: the ad-session
 * token (POST /mobile/token), the invalid-traffic check (GET /getReqSc hands out a page to load,
 * GET /getScores scores 1 once that page was loaded, -1 before) and watched-video segments
 * (/video-segment: every ViewsPerReward ads filled credit the reward points). The ad server of the
 * ad SDK: POST /feed/?type=mobileads serves the next ad of the inventory for a token it issued (none
 * once the member's daily limit of filled ads is reached), the ad's page is /ads/page and its
 * callback GET /ads/callback counts the fill.
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Watch {
    /** The ad server's data for one State: tokens issued, the inventory, fills per member and its rules. */
    public static final class Ads {
        public final State of;
        public final Map<String, Integer> tokens = new HashMap<>();
        public final Map<Integer, Integer> fills = new HashMap<>();
        public final List<String> inventory = new ArrayList<>(List.of("ad-1", "ad-2", "ad-3"));
        public int dailyLimit = 10, adSeconds = 1;
        public boolean scoringRequired;

        Ads(State of) { this.of = of; }
    }

    private static Ads ads;

    /** The ad server's data, fresh with each new State. */
    public static synchronized Ads ads() {
        if (ads == null || ads.of != StubServer.state()) ads = new Ads(StubServer.state());
        return ads;
    }

    static void register() {
        StubServer.path("/feed", Watch::ad);
        StubServer.path("/ads/page", r -> StubServer.Page.html("Ad " + r.get("ad"), "<p>Sponsored video</p>"));
        StubServer.path("/ads/callback", Watch::callback);
        StubServer.path("/mobile/token", Watch::token);
        StubServer.path("/getReqSc", r -> traffic(r, false));
        StubServer.path("/getScores", r -> traffic(r, true));
        StubServer.path("/traffic/page", Watch::page);
        StubServer.path("/video-segment", Watch::segment);
    }

    static Object token(Req r) {
        State st = StubServer.state();
        State.Member m = r.get("memberID").matches("\\d+") ? st.members.get(Integer.parseInt(r.get("memberID"))) : null;
        if (m == null || r.get("PublisherID").isEmpty())
            return map("Status", "error", "ErrMsg", "Unknown publisher or member", "Token", "", "ViewsPerReward", 0);
        String token = st.randomHex();
        ads().tokens.put(token, m.id);
        return map("Status", "success", "ErrMsg", "", "Token", token, "ViewsPerReward", st.seed.video.get("viewsPerReward"));
    }

    static Object ad(Req r) {
        Ads a = ads();
        Integer member = a.tokens.get(r.get("Token"));
        if (member == null) return fail(401, "Invalid token");
        int filled = a.fills.getOrDefault(member, 0), per = StubServer.state().seed.video.get("viewsPerReward");
        boolean limit = filled >= a.dailyLimit;
        List<Object> list = new ArrayList<>();
        if (!limit && !a.inventory.isEmpty()) {
            String id = a.inventory.get(filled % a.inventory.size()), base = StubServer.state().base;
            list.add(map("adID", id, "url", base + "/ads/page?ad=" + id, "timer", a.adSeconds, "injectJS", "",
                    "callback", base + "/ads/callback?ad=" + id + "&token=" + r.get("Token")));
        }
        return map("Ads", list, "HitDailyLimit", limit, "ScoringRequired", a.scoringRequired, "Data", "fills=" + filled,
                "RewardInfo", map("ViewsPerReward", per, "RewardAmount", String.valueOf(StubServer.state().seed.video.get("pointsPerReward"))),
                "RewardCompletionInfo", map("Rewarded", filled > 0 && filled % per == 0, "UserTransferStatus", "success"));
    }

    static Object callback(Req r) {
        Integer member = ads().tokens.get(r.get("token"));
        if (member == null) return fail(401, "Invalid token");
        return ok("fills", ads().fills.merge(member, 1, Integer::sum));
    }

    static Object traffic(Req r, boolean score) {
        String key = r.get("h") + "|" + r.get("u");
        String ua = r.headers.getFirst("User-Agent");
        if (r.get("h").isEmpty()) return map("s", 0, "URL", "Error", "ts", 0, "sh", "", "uid", r.get("u"), "userAgent", ua);
        int s = !score ? 0 : StubServer.state().trafficVisited.contains(key) ? 1 : -1;
        return map("s", s, "URL", StubServer.state().base + "/traffic/page?h=" + r.get("h") + "&u=" + r.get("u"),
                "ts", System.currentTimeMillis() / 1000, "sh", StubServer.md5(key), "uid", r.get("u"), "userAgent", ua);
    }

    static Object page(Req r) {
        StubServer.state().trafficVisited.add(r.get("h") + "|" + r.get("u"));
        return StubServer.Page.html("Checking your connection", "<p>Done. You can return to the video.</p>");
    }

    static Object segment(Req r) {
        State st = StubServer.state();
        State.Member m = r.member();
        long fills = r.num("fills", 0);
        if (fills < 0) return fail(400, "Invalid fills");
        int per = st.seed.video.get("viewsPerReward"), before = m.videoViews / per;
        m.videoViews += (int) fills;
        int rewards = m.videoViews / per - before, points = rewards * st.seed.video.get("pointsPerReward");
        if (points > 0) st.credit(m, points, "video", "Watched " + rewards * per + " videos");
        st.event(m, "video", "Video segment");
        return ok("swagbucks", points, "balance", st.balance(m), "views", m.videoViews);
    }
}
