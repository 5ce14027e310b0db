/*
 * Stand-in for the app's backend, discover area: the paged offer wall (apm-13), offer details
 * (apm-14) and phone verification - a random PIN sent to a well-formed number (apm-66) and
 * checked (apm-67).
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

final class Discover {
    /** A PIN is good for this long after it is sent. */
    static final Duration PIN_LIFE = Duration.ofMinutes(10);

    static void register() {
        StubServer.cmd("apm-13", Discover::wall);
        StubServer.cmd("apm-14", Discover::details);
        StubServer.cmd("apm-66", Discover::sendPin);
        StubServer.cmd("apm-67", Discover::verifyPin);
    }

    static State.SeedWall find(long placementId) {
        for (State.SeedWall w : StubServer.state().seed.wallOffers) if (w.placementID == placementId) return w;
        return null;
    }

    static boolean known(long id) {
        if (find(id) != null) return true;
        for (State.SeedInstore o : StubServer.state().seed.instoreOffers) if (o.offerID == id) return true;
        return false;
    }

    static Object wall(Req r) {
        State.Member m = r.member();
        List<State.SeedWall> all = StubServer.state().seed.wallOffers;
        int size = (int) Math.max(1, r.num("pagesize", 50)), page = (int) Math.max(1, r.num("pagenumber", 1));
        List<Object> offers = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            State.SeedWall w = all.get(i);
            offers.add(map("placementID", w.placementID, "funnelID", w.funnelID, "header", w.header, "subHeader", w.subHeader,
                    "payout", String.valueOf(w.payout), "image", "offer-" + w.placementID + ".png",
                    "isIncentivized", true, "addedToList", m.activated.contains(w.placementID)));
        }
        return ok("totalCount", all.size(), "offers", offers);
    }

    static Object details(Req r) {
        r.member();
        State.SeedWall w = find(r.num("placementid", -1));
        if (w == null) return fail(404, "No such offer");
        return ok("offer", map("image", "offer-" + w.placementID + ".png", "payoutAmount", w.payout, "header", w.header,
                "link", "/offer/" + w.placementID, "copy", w.copy, "thingsToKnow", w.thingsToKnow, "disclaimer", w.disclaimer,
                "skipOtpVerification", false, "requireVerification", w.requireVerification,
                "impressionScript", StubServer.state().base + "/impression?placement=" + w.placementID));
    }

    static Object sendPin(Req r) {
        State.Member m = r.member();
        String digits = r.any("phoneNumber", "phone", "phonenumber").replaceAll("[\\s()+.-]", "");
        if (digits.length() == 11 && digits.startsWith("1")) digits = digits.substring(1);
        if (!digits.matches("[2-9]\\d{2}[2-9]\\d{6}")) return fail(400, "Please enter a valid phone number");
        StubServer.state().newPin(m, digits);
        return ok("message", "Verification code sent");
    }

    static Object verifyPin(Req r) {
        State st = StubServer.state();
        State.Member m = r.member();
        State.Pin p = m.pin;
        if (p == null) return verify(400, "Request a verification code first");
        if (p.sent().plus(PIN_LIFE).isBefore(st.now())) return verify(400, "This code has expired, request a new one");
        if (!p.pin().equals(r.get("pin").trim())) return verify(400, "The code you entered is incorrect");
        m.otpVerified = true;
        m.requireReverification = false;
        m.phone = p.phone();
        m.pin = null;
        return verify(200, "Phone verified");
    }

    private static Object verify(int status, String message) {
        return map("status", status, "message", message, "sig", "", "added_life", "");
    }
}
