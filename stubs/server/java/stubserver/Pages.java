/*
 * Stand-in for the app's backend, site pages the app's web views open: the webview log-in
 * redirect (cmd=ac-redirect-app), the points ledger, redeem, surveys (a survey's completion
 * credits its points once and sends the member back to the app's SurveyDetail link), in-store
 * offers, offer landing pages (completion credits the payout once), daily to-do and goal, forgot
 * password, email verification, the legal pages, merchant click-throughs, impressions and CDN
 * images (plain placeholders).
 */
package stubserver;

import static stubserver.StubServer.esc;

import stubserver.StubServer.Page;

import java.io.ByteArrayOutputStream;
import java.util.Map;

final class Pages {
    private static byte[] png;

    static void register() {
        StubServer.cmd("ac-redirect-app", Pages::redirect);
        StubServer.path("/", r -> member(r) == null ? Page.html("Rewards", "<p>Sign in in the app to see your daily goal.</p>") : goal(member(r)));
        StubServer.path("/account/summary", Pages::ledger);
        StubServer.path("/reward", r -> withMember(r, m -> Page.html("Redeem", "<p id=\"balance\">You have " + StubServer.state().balance(m)
                + " points.</p><p>Choose a gift card from the catalogue to redeem your points.</p>")));
        StubServer.path("/surveys", Pages::surveys);
        StubServer.path("/survey", Pages::survey);
        StubServer.path("/magic-receipts", Pages::instore);
        StubServer.path("/shop/in-store", Pages::instore);
        StubServer.path("/offer", Pages::offer);
        StubServer.path("/daily-todo", r -> withMember(r, m -> {
            Map<String, Object> t = (Map<String, Object>) DailyGoal.todo(r);
            StringBuilder b = new StringBuilder("<p>" + t.get("activitiesCompleted") + " of " + t.get("activitiesRequiredForComplete")
                    + " activities done today.</p><ul>");
            for (Map<String, Object> a : (java.util.List<Map<String, Object>>) t.get("activities"))
                b.append("<li>").append(esc((String) a.get("label"))).append(": ").append((Boolean) a.get("complete") ? "Done"
                        : "To do <a href=\"" + a.get("link") + "\">" + esc((String) a.get("btnLabel")) + "</a>").append("</li>");
            return Page.html("Daily To-Do", b.append("</ul>").toString());
        }));
        StubServer.path("/forgotPassword", Pages::forgot);
        StubServer.path("/verify-email", Pages::verifyEmail);
        StubServer.path("/shop/go", r -> {
            State.SeedMerchant s = Shop.find(last(r.path));
            return s == null ? new Page(404, "text/plain", "No such merchant".getBytes())
                    : Page.html("Shop at " + s.name, "<p>You are being taken to " + esc(s.name) + ". " + esc(s.payout) + " will be added to your account after your purchase.</p>");
        });
        StubServer.path("/watch", r -> Page.html("Watch", "<p>Open the Watch tab in the app to watch videos and earn points.</p>"));
        StubServer.path("/impression", r -> {
            StubServer.state().impressions.add(r.get("placement"));
            return new Page(200, "text/plain", new byte[0]);
        });
        StubServer.path("/cdn", r -> new Page(200, "image/png", image(r.path)));
        for (String[] legal : new String[][]{{"/terms-of-use", "Terms of Use"}, {"/privacy-policy", "Privacy Policy"},
                {"/do-not-sell", "Your Privacy Choices"}, {"/financial-incentives-notice", "Notice of Financial Incentive"},
                {"/accessibility-statement", "Accessibility Statement"}})
            StubServer.path(legal[0], r -> Page.html(legal[1], "<p>" + legal[1] + " of the rewards program.</p>"));
    }

    static State.Member member(Req r) {
        String t = r.token();
        return t == null ? null : StubServer.state().members.get(StubServer.state().sessions.get(t));
    }

    static Object withMember(Req r, java.util.function.Function<State.Member, Object> f) {
        State.Member m = member(r);
        return m == null ? Page.html("Not Logged In", "<p>Not Logged In</p>") : f.apply(m);
    }

    static long last(String path) {
        String s = path.substring(path.lastIndexOf('/') + 1);
        return s.matches("\\d+") ? Long.parseLong(s) : -1;
    }

    /** Logs the web view in with the member token (mc) as the session cookie when it names a session, then forwards to url, on this server even where url names an outside host. */
    static Object redirect(Req r) {
        State st = StubServer.state();
        String mc = r.get("mc");
        if (st.sessions.containsKey(mc)) r.setCookie("sid=" + mc + "; Path=/; HttpOnly");
        String raw = r.rawQuery, url = "/";
        int i = raw.indexOf("&url=");
        if (i >= 0) {
            url = raw.substring(i + 5);
            if (url.matches("(?i)(https?%3A|%2F).*")) url = StubServer.decode(url.contains("&") ? url.substring(0, url.indexOf('&')) : url);
        }
        if (url.startsWith("/")) url = st.base + url;
        return new StubServer.Redirect(url.replaceFirst("^(?i)https?://[^/?]+", st.base));
    }

    static Object goal(State.Member m) {
        State st = StubServer.state();
        return Page.html("Daily Goal", "<p id=\"earned\">Today: " + st.earnedOn(m, st.today()) + " of " + st.seed.dailyGoal.lowerGoal
                + " points.</p><p>Monthly bonus so far: " + DailyGoal.monthBonus(m, java.time.YearMonth.from(st.today())) + " points.</p>");
    }

    static Object ledger(Req r) {
        return withMember(r, m -> {
            State st = StubServer.state();
            StringBuilder b = new StringBuilder("<p id=\"balance\">Balance: " + st.balance(m) + " points</p><table>");
            for (State.Entry e : st.ledgerOf(m))
                b.append("<tr><td>").append(e.at().toLocalDate()).append("</td><td>").append(esc(e.note())).append("</td><td>")
                        .append(e.points()).append("</td></tr>");
            return Page.html("Account Summary", b.append("</table>").toString());
        });
    }

    static Object surveys(Req r) {
        return withMember(r, m -> {
            StringBuilder b = new StringBuilder("<ul>");
            for (State.SeedSurvey s : StubServer.state().seed.surveys)
                if (!m.surveysDone.contains(s.id))
                    b.append("<li><a href=\"/survey/").append(s.id).append("\">").append(esc(s.name)).append("</a> ").append(s.points).append(" PTS</li>");
            return Page.html("Surveys", b.append("</ul>").toString());
        });
    }

    /** /survey/{id} shows the survey; /survey/{id}/complete records it done, credits its points once and returns to the app. */
    static Object survey(Req r) {
        return withMember(r, m -> {
            State st = StubServer.state();
            boolean complete = r.path.endsWith("/complete");
            long id = last(complete ? r.path.substring(0, r.path.length() - 9) : r.path);
            State.SeedSurvey s = null;
            for (State.SeedSurvey x : st.seed.surveys) if (x.id == id) s = x;
            if (s == null) return new Page(404, "text/plain", "No such survey".getBytes());
            if (!complete)
                return Page.html(s.name, "<p>About " + s.loi + " minutes, " + s.points + " points.</p><a href=\"/survey/" + s.id + "/complete\">Finish survey</a>");
            if (!m.surveysDone.add(s.id)) return Page.html(s.name, "<p>You already completed this survey.</p>");
            st.credit(m, s.points, "survey", "Survey " + s.name);
            return new StubServer.Redirect("com.teltelin.mypointsmobile://SurveyDetail?p=" + s.points + "&a=completion&m="
                    + java.net.URLEncoder.encode("Thank you! " + s.points + " points were added to your account.", java.nio.charset.StandardCharsets.UTF_8));
        });
    }

    static Object instore(Req r) {
        return withMember(r, m -> {
            StringBuilder b = new StringBuilder("<ul>");
            for (State.SeedInstore o : StubServer.state().seed.instoreOffers) {
                b.append("<li>").append(esc(o.title)).append(" - ").append(o.award).append(" PTS");
                // the app routes these links to its receipt tutorial and scanner; merchant 0 stands for any store
                for (long id : o.merchantIDs.isEmpty() ? java.util.List.of(0L) : o.merchantIDs) {
                    State.SeedMerchant s = Shop.find(id);
                    String at = s == null ? "" : " at " + esc(s.name), q = "?merchant_id=" + id + "&amp;offer_id=" + o.offerID;
                    b.append("<br><a href=\"com.teltelin.mypointsmobile://scanningguide").append(q).append("\">How to scan").append(at)
                            .append("</a> | <a href=\"com.teltelin.mypointsmobile://camera").append(q).append("\">Scan receipt").append(at).append("</a>");
                }
                b.append("</li>");
            }
            return Page.html("Magic Receipts", b.append("</ul>").toString());
        });
    }

    /** /offer/{id}: an offer's landing page; /offer/{id}/complete credits a wall offer's payout once (phone verified where required). */
    static Object offer(Req r) {
        return withMember(r, m -> {
            State st = StubServer.state();
            boolean complete = r.path.endsWith("/complete");
            long id = last(complete ? r.path.substring(0, r.path.length() - 9) : r.path);
            State.SeedWall w = Discover.find(id);
            if (w == null) {
                for (State.SeedInstore o : st.seed.instoreOffers)
                    if (o.offerID == id) return Page.html(o.title, "<p>" + esc(o.brand) + ": buy, then scan your receipt to earn " + o.award + " points.</p>");
                return new Page(404, "text/plain", "No such offer".getBytes());
            }
            if (!complete) return Page.html(w.header, "<p>" + esc(w.copy) + "</p><a href=\"/offer/" + id + "/complete\">Complete offer</a>");
            if (w.requireVerification && !m.otpVerified) return Page.html(w.header, "<p>Verify your phone number to earn this offer.</p>");
            for (State.Entry e : st.ledgerOf(m))
                if (e.kind().equals("offer") && e.note().equals("Offer " + id)) return Page.html(w.header, "<p>You already earned this offer.</p>");
            st.credit(m, w.payout, "offer", "Offer " + id);
            return Page.html(w.header, "<p>Offer complete: " + w.payout + " points were added to your account.</p>");
        });
    }

    /** GET shows the form; a posted email of a member records a reset link sent to it (an event), else says no account uses it. */
    static Object forgot(Req r) {
        String email = r.get("email").trim();
        if (email.isEmpty())
            return Page.html("Forgot Password", "<form method=\"post\"><input name=\"email\" type=\"email\"><button>Send reset link</button></form>");
        State.Member m = StubServer.state().member(email);
        if (m == null) return Page.html("Forgot Password", "<p>No account uses " + esc(email) + ". Check the address, or sign up in the app.</p>");
        StubServer.state().event(m, "password-reset", "Reset link sent to " + m.email);
        return Page.html("Forgot Password", "<p>We sent a link to reset your password to " + esc(m.email) + ".</p>");
    }

    static Object verifyEmail(Req r) {
        String code = r.get("code");
        for (State.Member m : StubServer.state().members.values())
            if (!code.isEmpty() && code.equals(m.emailCode)) {
                m.emailVerified = true;
                m.emailCode = null;
                return Page.html("Email verified", "<p>Thank you, your email address is verified.</p>");
            }
        return Page.html("Email not verified", "<p>This link is not valid.</p>");
    }

    /**
     * A CDN image: a merchant's logo shows its name, an offer's image its brand, a merchant's
     * background a pale colour of its own; anything else is plain grey.
     */
    static byte[] image(String path) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("/(merchant-bg|merchant|offer)-(\\d+)\\.png$").matcher(path);
        if (!m.find()) return png();
        long id = Long.parseLong(m.group(2));
        String text = null;
        State.SeedMerchant merchant = m.group(1).equals("merchant") ? Shop.find(id) : null;
        if (merchant != null) text = merchant.name;
        if (m.group(1).equals("offer"))
            for (State.SeedInstore o : StubServer.state().seed.instoreOffers) if (o.offerID == id) text = o.brand;
        try {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(192, 80, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(text == null ? java.awt.Color.getHSBColor(id * 0.137f % 1f, 0.3f, 0.95f) : java.awt.Color.WHITE);
            g.fillRect(0, 0, 192, 80);
            if (text != null) {
                g.setColor(java.awt.Color.BLACK);
                g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 22));
                g.drawString(text, Math.max(4, (192 - g.getFontMetrics().stringWidth(text)) / 2), 48);
            }
            g.dispose();
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", o);
            return o.toByteArray();
        } catch (Exception | Error e) {
            return png();
        }
    }

    static synchronized byte[] png() {
        if (png == null) {
            try {
                java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) img.setRGB(x, y, 0x9E9E9E);
                ByteArrayOutputStream o = new ByteArrayOutputStream();
                javax.imageio.ImageIO.write(img, "png", o);
                png = o.toByteArray();
            } catch (Exception e) {
                png = new byte[0];
            }
        }
        return png;
    }
}
