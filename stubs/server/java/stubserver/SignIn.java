/*
 * Stand-in for the app's backend, sign-in area: login (apm-1), logout (apm-2), sign up (apm-4),
 * global settings (apm-15), rating (apm-50), advertiser-id lookup (apm-72) and the URL origins
 * (apm-124); and two pages of outside hosts that the log-in redirect leads here: the privacy
 * consent page of members in GDPR countries (/your-privacy-matters) and the help centre (/hc).
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import stubserver.StubServer.Page;

final class SignIn {
    private static final Set<String> BLACKLISTED = Set.of("password", "123456", "12345678", "qwerty", "111111", "abc123");
    /** Where the GDPR applies: the EU, the EEA and the UK. */
    private static final Set<String> GDPR_COUNTRIES = Set.of("AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR",
            "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "UK", "GB");

    static void register() {
        StubServer.cmd("apm-1", SignIn::login);
        StubServer.cmd("apm-2", SignIn::logout);
        StubServer.cmd("apm-4", SignIn::signup);
        StubServer.cmd("apm-15", SignIn::settings);
        StubServer.cmd("apm-50", SignIn::rate);
        StubServer.cmd("apm-72", SignIn::advertiser);
        StubServer.cmd("apm-124", SignIn::origins);
        StubServer.path("/your-privacy-matters", SignIn::privacyConsent);
        StubServer.path("/hc", r -> Page.html("Help Center", "<p>Earn points by shopping, answering surveys, watching videos and scanning"
                + " receipts; redeem them for gift cards under Redeem.</p><p>Questions about missing points? Write to us from the app's More tab.</p>"));
    }

    static State st() { return StubServer.state(); }

    static Object login(Req r) {
        String email = r.get("emailAddress").trim(), pswd = r.get("pswd");
        if (!r.signed((r.get("emailAddress") + ":" + st().secret + ":" + pswd).trim())) return fail(400, "Invalid request signature");
        State.Member m = st().member(email);
        if (m == null || !m.password.equals(pswd)) return fail(400, "Invalid email address or password.");
        if (!r.get("advertiserID").isEmpty()) m.advertiserId = r.get("advertiserID");
        String token = st().newSession(m);
        r.setCookie("sid=" + token + "; Path=/; HttpOnly");
        return ok("token", token, "member_id", m.id, "email_address", m.email, "first_name", m.firstName,
                "last_name", m.lastName, "user_name", m.firstName, "swagbucks", st().balance(m), "home_page", "home",
                "country_code", m.country, "braze_external_id", "m" + m.id);
    }

    static Object logout(Req r) {
        String t = r.token();
        if (t == null) throw new StubServer.NotLoggedIn();
        st().sessions.remove(t);
        r.setCookie("sid=; Path=/; Max-Age=0");
        return ok("message", "Logged out");
    }

    static Object signup(Req r) {
        String email = r.get("emailAddress").trim(), pswd = r.get("pswd");
        if (!r.signed((r.get("emailAddress") + ":" + st().secret + ":" + pswd).trim())) return fail(400, "Invalid request signature");
        List<String> errors = new ArrayList<>();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")) errors.add("EmailAddress_ValidEmail");
        else if (st().member(email) != null) errors.add("EmailAddress_NotExists");
        if (pswd.length() < 6) errors.add("Password_Length");
        else if (BLACKLISTED.contains(pswd.toLowerCase()) || pswd.equalsIgnoreCase(email)) errors.add("Password_NonBlacklisted");
        if (!errors.isEmpty()) return map("status", 400, "message", "Sign up refused", "errors", errors);
        State.Member m = st().addMember(email, pswd);
        m.advertiserId = r.get("advertiserID");
        m.campaign = r.get("cmp");
        m.belnovioSessionId = r.get("belnovioSessionID");
        return ok("member_id", m.id, "message", "Account created");
    }

    static Object settings(Req r) {
        State s = st();
        return map("code", 200, "message", map("XX_APP_UPDATE", s.appUpdate, "XX_DEVICELOCAL_RESTRICTION", s.deviceLocalRestriction,
                "VIDEO_SUPPORTED_COUNTRY_CODES", s.supportedCountries, "NCRAVE_PAGELOAD_BGTIMER", "30",
                "NCRAVE_AD_TEXT", "Watch videos to earn points", "ADFILLS_NEEDED_TO_WIN", String.valueOf(s.seed.video.get("viewsPerReward")),
                "IVT_CHECKS", "0", "INACTIVITY_TIMER", "2", "LIKE_DISLIKE_TIMER", "5", "XRequestedWith_ENABLED", "0",
                "TAPJOY", s.tapjoy));
    }

    static Object rate(Req r) {
        State.Member m = r.member();
        if (!r.signed(m.id + st().secret)) return fail(400, "Invalid request signature");
        m.rated = Boolean.parseBoolean(r.get("rated"));
        return ok();
    }

    static Object advertiser(Req r) {
        String adId = r.get("advertiserID");
        if (!r.signed("257:" + adId + ":" + st().secret)) return fail(400, "Invalid request signature");
        if (!adId.isEmpty())
            for (State.Member m : st().members.values())
                if (adId.equals(m.advertiserId)) return ok("emailaddress", m.email);
        return fail(400, "No account for this device");
    }

    static Object origins(Req r) {
        String b = st().base;
        return map("257", map("apiOrigin", b, "appmOrigin", b, "mobileApiOrigin", b, "routerOrigin", b, "siteOrigin", b, "cdnRoot", b + "/cdn/"));
    }

    static boolean gdprMember(State.Member m) {
        return GDPR_COUNTRIES.contains(m.country.toUpperCase());
    }

    /** A GDPR member needs consent until the consent page records it. */
    static boolean needsGdprConsent(State.Member m) {
        for (State.Entry e : st().events) if (e.memberId() == m.id && e.kind().equals("gdpr-consent")) return false;
        return gdprMember(m);
    }

    /** GET shows the consent form; POST records the member's consent and returns to the app's link in "from". */
    static Object privacyConsent(Req r) {
        State.Member m = Pages.member(r);
        if (m == null) return Page.html("Not Logged In", "<p>Not Logged In</p>");
        String from = r.get("from");
        if (r.get("agree").isEmpty())
            return Page.html("Your Privacy Matters", "<p>To keep earning points, please agree that we process your data as our"
                    + " <a href=\"/privacy-policy\">Privacy Policy</a> describes.</p><form method=\"post\"><input type=\"hidden\" name=\"from\" value=\""
                    + StubServer.esc(from) + "\"><button name=\"agree\" value=\"1\">I agree</button></form>"
                    + "<p><a href=\"" + StubServer.esc(from) + "\">Not now</a></p>");
        if (needsGdprConsent(m)) st().event(m, "gdpr-consent", "Agreed to the privacy policy");
        return from.isEmpty() ? Page.html("Your Privacy Matters", "<p>Thank you.</p>") : new StubServer.Redirect(from);
    }
}
