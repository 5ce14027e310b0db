/*
 * Stand-in for the app's backend and the video-ad side it talks to, watch area: the ad-session
 * token (POST /mobile/token), the invalid-traffic check (GET /getReqSc hands out a page to load,
 * GET /getScores scores 1 once that page was loaded, -1 before) and watched-video segments
 * (/video-segment: every ViewsPerReward ads filled credit the reward points).
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

final class Watch {
    static void register() {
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
        return map("Status", "success", "ErrMsg", "", "Token", st.randomHex(), "ViewsPerReward", st.seed.video.get("viewsPerReward"));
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
