/*
 * Stand-in for the app's backend and the video-ad server it talks to, watch area:
 * - POST /mobile/token: an ad-server session for a member ({Status, ErrMsg, Token, ViewsPerReward});
 * - POST /feed/?type=mobileads {Token, IsWinner, Data}: the next ad ({Ads:[{adID, url, callback,
 *   timer, ...}], RewardInfo, RewardCompletionInfo, Data, HitDailyLimit, ScoringRequired}): no ad at
 *   the daily limit, while the member's traffic was not checked today (ScoringRequired) or once the
 *   inventory (seed video.inventory views, all members together) is used up; the ad's url
 *   redirects to its video (/ads/video/n), as ad tags do; the ad's callback
 *   URL, loaded when the ad was watched to the end, counts the view, and every ViewsPerReward
 *   views credit the reward points to the ledger;
 * - /video-segment (token, engagement, fills...): records the member's feedback on a segment;
 * - GET /getReqSc hands out an invalid-traffic check page to load; GET /getScores scores 1 once
 *   that page was loaded, -1 before.
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

import java.util.Map;

final class Watch {

    static void register() {
        StubServer.path("/mobile/token", Watch::token);
        StubServer.path("/feed", Watch::feed);
        StubServer.path("/ads/play", r -> new StubServer.Redirect("/ads/video/" + Pages.last(r.path)));
        StubServer.path("/ads/video", r -> StubServer.Page.html("Sponsored video", "<video autoplay muted></video><p>Ad " + Pages.last(r.path) + "</p>"));
        StubServer.path("/ads/callback", Watch::callback);
        StubServer.path("/video-segment", Watch::segment);
        StubServer.path("/getReqSc", r -> traffic(r, false));
        StubServer.path("/getScores", r -> traffic(r, true));
        StubServer.path("/traffic/page", Watch::page);
    }

    static int video(String k) { return StubServer.state().seed.video.get(k); }

    static Object token(Req r) {
        State st = StubServer.state();
        State.Member m = r.get("memberID").matches("\\d+") ? st.members.get(Integer.parseInt(r.get("memberID"))) : null;
        if (m == null || r.get("PublisherID").isEmpty())
            return map("Status", "error", "ErrMsg", "Unknown publisher or member", "Token", "", "ViewsPerReward", 0);
        String token = st.randomHex();
        st.adTokens.put(token, m.id);
        return map("Status", "success", "ErrMsg", "", "Token", token, "ViewsPerReward", video("viewsPerReward"));
    }

    static State.Member adMember(String token) {
        State st = StubServer.state();
        Integer id = st.adTokens.get(token);
        return id == null ? null : st.members.get(id);
    }

    static Object feed(Req r) {
        State st = StubServer.state();
        String token = r.any("Token", "token");
        State.Member m = adMember(token);
        if (m == null) return map("Ads", new Object[0], "HitDailyLimit", false, "ScoringRequired", false, "Data", "", "message", "Invalid token");
        int today = m.videoViewsOn.getOrDefault(st.today(), 0), per = video("viewsPerReward");
        boolean limit = today >= video("dailyLimit");
        // a member's traffic is scored once a day: no ad until the check page was loaded today
        boolean scoring = !limit && !st.didOn(m, "traffic", st.today());
        // the inventory: views the advertisers paid for, used up by every member's watched views
        boolean empty = st.members.values().stream().mapToInt(x -> x.videoViews).sum() >= video("inventory");
        boolean none = limit || scoring || empty;
        int n = m.videoViews + 1;
        String data = String.valueOf(m.videoViews);
        Object[] ads = none ? new Object[0] : new Object[]{map("adID", String.valueOf(n), "ac", "", "Data", data, "user_agent", "",
                "url", st.base + "/ads/play/" + n, "callback", st.base + "/ads/callback?t=" + token + "&ad=" + n, "timer", video("seconds"),
                "layout", "", "injectJS", "", "enableThirdPartyCookies", false, "ScoringRequired", false, "HitDailyLimit", false)};
        return map("Ads", ads, "RewardInfo", map("ViewsPerReward", per, "RewardAmount", String.valueOf(video("pointsPerReward"))),
                "RewardCompletionInfo", map("Rewarded", !none && n % per == 0, "UserTransferStatus", "success"),
                "Data", data, "HitDailyLimit", limit, "ScoringRequired", scoring);
    }

    /** One ad watched to the end: counts the view once; each ViewsPerReward-th view credits the reward. */
    static Object callback(Req r) {
        State st = StubServer.state();
        State.Member m = adMember(r.get("t"));
        if (m == null || r.num("ad", -1) != m.videoViews + 1) return new StubServer.Page(400, "text/plain", "Unknown ad".getBytes());
        m.videoViews++;
        m.videoViewsOn.merge(st.today(), 1, Integer::sum);
        st.event(m, "video", "Watched ad " + m.videoViews);
        if (m.videoViews % video("viewsPerReward") == 0)
            st.credit(m, video("pointsPerReward"), "video", "Watched " + video("viewsPerReward") + " videos");
        return new StubServer.Page(200, "text/plain", new byte[0]);
    }

    static Object segment(Req r) {
        State st = StubServer.state();
        State.Member m = r.member();
        if (r.num("engagement", 0) < 0) return fail(400, "Invalid engagement");
        st.event(m, "video-segment", "engagement " + r.get("engagement"));
        return ok("swagbucks", st.balance(m), "views", m.videoViews);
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
        State st = StubServer.state();
        st.trafficVisited.add(r.get("h") + "|" + r.get("u"));
        State.Member m = r.get("u").matches("\\d+") ? st.members.get(Integer.parseInt(r.get("u"))) : null;
        if (m != null) st.event(m, "traffic", "Traffic check page loaded");
        return StubServer.Page.html("Checking your connection", "<p>Done. You can return to the video.</p>");
    }
}
