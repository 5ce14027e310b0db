/*
 * Stand-in for the app's backend, home and points area: user status with the balance from the
 * ledger (apm-3), Point Perks codes (apm-11) and the onboarding checklist (apm-118; its offer rows
 * open in-store offers or activate offer-wall offers through /swagup?Id=, apm-122).
 */
package stubserver;

import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Points {

    static void register() {
        StubServer.cmd("apm-3", Points::userStatus);
        StubServer.cmd("apm-11", Points::pointCode);
        StubServer.cmd("apm-118", Points::onboarding);
    }

    static Object userStatus(Req r) {
        State st = StubServer.state();
        State.Member m = r.member();
        int earnings = 0;
        for (State.Entry e : st.ledgerOf(m)) if (e.points() > 0) earnings++;
        String phone = m.otpVerified && m.phone.length() >= 4 ? m.phone.substring(m.phone.length() - 4) : null;
        return ok("member_id", m.id, "name", (m.firstName + " " + m.lastName).trim(), "swagbucks", st.balance(m),
                "registered_date", m.registered.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")), "profile_url", st.base + "/account/summary",
                "email_verified", m.emailVerified, "logged_in", true, "is_gdpr_member", SignIn.gdprMember(m), "needs_gdpr_consent", SignIn.needsGdprConsent(m),
                "rate_app", m.rated == null && earnings >= 3, "otp_verified", m.otpVerified, "phoneNumberLastFour", phone,
                "require_reverification", m.requireReverification, "braze_external_id", "m" + m.id, "home_page", "home");
    }

    /** errorCode 0 credits the code's points; 4 = already redeemed by this member; 128 = invalid; 64 = expired. */
    static Object pointCode(Req r) {
        State st = StubServer.state();
        State.Member m = r.member();
        String code = r.get("pcode").trim();
        if (!r.signed((r.get("pcode") + st.secret).trim())) return ok("errorCode", 1, "message", "Invalid request signature");
        State.SeedCode c = null;
        for (State.SeedCode s : st.seed.pointCodes) if (s.code.equalsIgnoreCase(code)) c = s;
        if (c == null) return ok("errorCode", 128, "message", "This is an invalid code");
        if (c.expired) return ok("errorCode", 64, "message", "This code has expired");
        String key = m.id + ":" + c.code;
        if (!st.usedCodes.add(key)) return ok("errorCode", 4, "message", "Already redeemed Swag Code");
        st.credit(m, c.points, "code", "Point Perks code " + c.code);
        return ok("errorCode", 0, "swagbucks", String.valueOf(c.points), "message", "Code redeemed");
    }

    /** The rows and which are done, from the member's state: email verified, profile award, videos, offers credited. */
    static Object onboarding(Req r) {
        State st = StubServer.state();
        State.Member m = r.member();
        Map<String, Object> available = new LinkedHashMap<>();
        List<String> options = new ArrayList<>(), done = new ArrayList<>();
        for (State.SeedRow row : st.seed.onboarding) {
            options.add(row.type);
            available.put(row.type, map("androidLink", st.base + row.link, "h2", row.h2, "desc", row.desc, "earnSb", row.earnSb));
            boolean isDone = switch (row.type) {
                case "verifyEmailRow" -> m.emailVerified;
                case "takeThisSurveyRow" -> m.profileAwarded;
                default -> m.videoViews > 0;
            };
            if (isDone) done.add(row.type);
        }
        Map<String, Object> offers = new LinkedHashMap<>();
        for (State.SeedInstore o : st.seed.instoreOffers) {
            String type = "offerRow" + o.offerID;
            options.add(type);
            offers.put(String.valueOf(o.offerID), map("androidLink", "/shop/in-store", "offerHeader", o.title,
                    "offerSubHeader", o.brand, "awardHeader", "Earn " + o.award + " PTS"));
            for (State.UploadOffer u : st.uploadOffers.values())
                if (u.memberId == m.id && u.offerId == o.offerID && u.bucket.equals("confirmed")) { done.add(type); break; }
        }
        for (State.SeedWall w : st.seed.wallOffers) {
            String type = "offerRow" + w.placementID;
            options.add(type);
            offers.put(String.valueOf(w.placementID), map("androidLink", "/swagup?Id=" + w.placementID, "offerHeader", w.header,
                    "offerSubHeader", w.subHeader, "awardHeader", "Earn " + w.payout + " PTS"));
            if (m.activated.contains(w.placementID)) done.add(type);
        }
        return map("status", 200, "maxCount", options.size(), "allDoneOptions", done, "allAvailableOptions", available,
                "onboardingOffers", offers, "optionsArray", options);
    }
}
