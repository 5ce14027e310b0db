/*
 * Stand-in for the app's backend: the stand-in server's data - the seed catalogue (seed.json),
 * members, sessions, the points ledger, phone PINs, receipts - and the settings tests may change.
 * Every credit is a ledger row; a balance is the sum of the member's rows.
 */
package stubserver;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class State {

    // ---- settings (apm-15) and environment; tests may change them ----
    /** XX_APP_UPDATE: "0" = no update needed; any other value sends the app to its upgrade screen. */
    public volatile String appUpdate = "0";
    public volatile String deviceLocalRestriction = "0";
    public volatile String supportedCountries = "US|CA|UK|AU";
    public volatile boolean tapjoy = false;
    /** The clock the daily goal, streaks and monthly bonus read. */
    public volatile Clock clock = Clock.systemDefaultZone();
    /** The key the app signs with (its Configuration.SECRET_KEY). */
    public volatile String secret = appSecret();
    public volatile String base;

    public final Seed seed = loadSeed();
    public final Map<Integer, Member> members = new LinkedHashMap<>();
    public final Map<String, Integer> sessions = new HashMap<>();
    public final List<Entry> ledger = new ArrayList<>();
    /** What members did (every credit too), for the to-do list. */
    public final List<Entry> events = new ArrayList<>();
    public final Map<Long, UploadOffer> uploadOffers = new LinkedHashMap<>();
    public final Set<String> receiptIds = new HashSet<>();
    public final Set<String> usedCodes = new HashSet<>();
    /** Invalid-traffic check pages loaded ("h|u"), and offer impressions fired (placement ids). */
    public final Set<String> trafficVisited = new HashSet<>();
    public final List<String> impressions = new ArrayList<>();
    /** Ad-server session tokens (POST /mobile/token) and the member each belongs to. */
    public final Map<String, Integer> adTokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextMemberId = 1001;
    private long nextUploadId = 1;

    public static final class Member {
        public final int id;
        public final String email;
        public String password;
        public String firstName = "", lastName = "", country = "US", advertiserId = "", campaign = "", belnovioSessionId = "";
        /** The member's answer to the rating prompt (apm-50); null while not asked. */
        public Boolean rated;
        public final LocalDate registered;
        public boolean emailVerified, otpVerified, profileAwarded, requireReverification;
        public String phone = "";
        public int emailsSent;
        /** The code of the last verification email's link (/verify-email?code=...). */
        public String emailCode;
        public final Set<Long> favourites = new LinkedHashSet<>();
        public final Set<Long> activated = new LinkedHashSet<>();
        public final Map<Long, String> profileAnswers = new LinkedHashMap<>();
        public final Set<String> bonusClaimed = new HashSet<>();
        public final Set<String> todoAwarded = new HashSet<>();
        public final Set<Integer> surveysDone = new HashSet<>();
        public Pin pin;
        /** Ads watched to the end (ad callbacks), and those of today. */
        public int videoViews;
        public final Map<LocalDate, Integer> videoViewsOn = new HashMap<>();

        Member(int id, String email, String password, LocalDate registered) {
            this.id = id;
            this.email = email;
            this.password = password;
            this.registered = registered;
        }
    }

    public record Entry(int memberId, int points, String kind, String note, LocalDateTime at) {}

    public record Pin(String phone, String pin, LocalDateTime sent) {}

    /** One offer of one uploaded receipt; bucket is confirmed, rejected, manualReview or inReview. */
    public static final class UploadOffer {
        public final long id, offerId, receiptUploadId;
        public final int memberId;
        public String bucket, error;

        UploadOffer(long id, long offerId, long receiptUploadId, int memberId, String bucket, String error) {
            this.id = id;
            this.offerId = offerId;
            this.receiptUploadId = receiptUploadId;
            this.memberId = memberId;
            this.bucket = bucket;
            this.error = error;
        }
    }

    // ---- members and the ledger ----

    public Member member(String email) {
        for (Member m : members.values()) if (m.email.equalsIgnoreCase(email.trim())) return m;
        return null;
    }

    /** Adds a member directly (tests that start signed up); refuses a used email like apm-4. */
    public Member addMember(String email, String password) {
        if (member(email) != null) throw new IllegalArgumentException("email in use: " + email);
        Member m = new Member(nextMemberId++, email.trim(), password, today());
        String local = email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
        m.firstName = local.isEmpty() ? "" : Character.toUpperCase(local.charAt(0)) + local.substring(1);
        members.put(m.id, m);
        return m;
    }

    /** Opens a session for the member; the token doubles as the "sid" cookie. */
    public String newSession(Member m) {
        String t = randomHex();
        sessions.put(t, m.id);
        return t;
    }

    String randomHex() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    public void credit(Member m, int points, String kind, String note) {
        ledger.add(new Entry(m.id, points, kind, note, now()));
        event(m, kind, note);
    }

    public void event(Member m, String kind, String note) {
        events.add(new Entry(m.id, 0, kind, note, now()));
    }

    public boolean didOn(Member m, String kind, LocalDate day) {
        for (Entry e : events)
            if (e.memberId == m.id && e.kind.equals(kind) && e.at.toLocalDate().equals(day)) return true;
        return false;
    }

    public int balance(Member m) {
        int s = 0;
        for (Entry e : ledger) if (e.memberId == m.id) s += e.points;
        return s;
    }

    public int earnedOn(Member m, LocalDate day) {
        int s = 0;
        for (Entry e : ledger)
            if (e.memberId == m.id && e.points > 0 && e.at.toLocalDate().equals(day) && !e.kind.equals("monthly-bonus")) s += e.points;
        return s;
    }

    public List<Entry> ledgerOf(Member m) {
        List<Entry> l = new ArrayList<>();
        for (Entry e : ledger) if (e.memberId == m.id) l.add(e);
        return l;
    }

    // ---- phone PINs ----

    public Pin newPin(Member m, String phone) {
        m.pin = new Pin(phone, String.format("%04d", random.nextInt(10_000)), now());
        return m.pin;
    }

    /** The PIN apm-66 last sent to the member (null if none); tests read it here. */
    public String lastPin(int memberId) {
        Member m = members.get(memberId);
        return m == null || m.pin == null ? null : m.pin.pin();
    }

    public String lastPin(String email) {
        Member m = member(email);
        return m == null ? null : lastPin(m.id);
    }

    UploadOffer newUploadOffer(long offerId, long receiptUploadId, Member m, String bucket, String error) {
        UploadOffer u = new UploadOffer(nextUploadId++, offerId, receiptUploadId, m.id, bucket, error);
        uploadOffers.put(u.id, u);
        return u;
    }

    long nextReceiptUploadId() { return 80000 + receiptIds.size(); }

    public LocalDate today() { return LocalDate.now(clock); }

    public LocalDateTime now() { return LocalDateTime.now(clock); }

    // ---- seed ----

    public static final class Seed {
        public List<SeedMerchant> merchants;
        public List<SeedInstore> instoreOffers;
        public List<SeedWall> wallOffers;
        public List<SeedSurvey> surveys;
        public List<SeedQuestion> profileQuestions;
        public Map<String, Integer> profileAward;
        public List<SeedCode> pointCodes;
        public SeedTodo todo;
        public SeedGoal dailyGoal;
        public List<SeedRow> onboarding;
        public Map<String, Integer> video;
    }

    public static final class SeedMerchant { public long id; public String name, payout, sale; public int popularity; public boolean recommended; public List<String> terms; }

    public static final class SeedInstore { public long offerID; public String brand, title; public int award, days; public List<String> keywords; public List<Long> merchantIDs; public boolean anyReceipt; }

    public static final class SeedWall { public long placementID; public String funnelID, header, subHeader, copy, disclaimer; public int payout; public List<String> thingsToKnow; public boolean requireVerification; }

    public static final class SeedSurvey { public int id, points, loi; public String name; public boolean featured; }

    public static final class SeedQuestion { public long id; public String text; public int type; public List<String> answers; }

    public static final class SeedCode { public String code; public int points; public boolean expired; }

    public static final class SeedTodo { public int ptsAward, ptsAwardForComplete, activitiesRequired; public List<SeedActivity> activities; }

    public static final class SeedActivity { public int bit; public String label, description, btnLabel, kind, link; public boolean required; }

    public static final class SeedGoal { public int lowerGoal, lowerBonus, upperGoal, upperBonus; public Map<String, Integer> streaks; }

    public static final class SeedRow { public String type, h2, desc, earnSb, link; }

    private static Seed loadSeed() {
        try (InputStreamReader in = new InputStreamReader(State.class.getResourceAsStream("/stubserver/seed.json"), StandardCharsets.UTF_8)) {
            return StubServer.GSON.fromJson(in, Seed.class);
        } catch (Exception e) {
            throw new IllegalStateException("stubserver/seed.json", e);
        }
    }

    private static String appSecret() {
        try {
            return String.valueOf(Class.forName("com.teltelin.mypointsmobile.config.Configuration").getField("SECRET_KEY").get(null));
        } catch (Throwable e) {
            return null;
        }
    }
}
