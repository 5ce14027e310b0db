/*
 * Stand-in for the app's backend, answer area: in-store offers (apm-80), profile questions and
 * answers with their award (apm-46, apm-47), the survey list (apm-48) and the verification email
 * (apm-49).
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Answer {

    static void register() {
        StubServer.cmd("apm-80", Answer::instore);
        StubServer.cmd("apm-46", r -> profile(r, r.member(), false, 200, ""));
        StubServer.cmd("apm-47", Answer::answer);
        StubServer.cmd("apm-48", Answer::surveys);
        StubServer.cmd("apm-49", Answer::resendEmail);
    }

    static Map<String, Object> instoreJson(State.SeedInstore o, State.Member m) {
        State st = StubServer.state();
        List<Object> merchants = new ArrayList<>();
        for (long id : o.merchantIDs) {
            State.SeedMerchant s = Shop.find(id);
            if (s != null) merchants.add(map("merchantID", s.id, "merchantName", s.name, "logoUrl", st.base + "/cdn/pimages/merchant-" + s.id + ".png",
                    "mediums", List.of("instore")));
        }
        String expires = st.today().plusDays(o.days).toString();
        return map("offerID", o.offerID, "line1", o.title, "line2", o.brand, "line3", String.format(java.util.Locale.US, "$%.2f", o.award / 100.0), "line4", "Expires " + expires,
                "expirationDate", expires, "startDate", st.today().toString(), "imageUrl", st.base + "/cdn/pimages/offer-" + o.offerID + ".png",
                "rectangleImageUrl", st.base + "/cdn/pimages/offer-" + o.offerID + ".png", "detailUrl", st.base + "/offer/" + o.offerID,
                "addedToList", m.activated.contains(o.offerID), "anyReceiptEligible", o.anyReceipt, "purchaseQuantity", 1,
                "eligibleMediums", List.of("instore"), "restrictedToMerchants", !merchants.isEmpty(), "restrictToMerchants", merchants);
    }

    static Object instore(Req r) {
        State.Member m = r.member();
        List<Object> data = new ArrayList<>();
        for (State.SeedInstore o : StubServer.state().seed.instoreOffers) data.add(instoreJson(o, m));
        return map("status", 200, "data", data);
    }

    static State.SeedQuestion nextQuestion(State.Member m) {
        for (State.SeedQuestion q : StubServer.state().seed.profileQuestions) if (!m.profileAnswers.containsKey(q.id)) return q;
        return null;
    }

    static Object profile(Req r, State.Member m, boolean awarded, int code, String message) {
        Map<String, Integer> award = StubServer.state().seed.profileAward;
        State.SeedQuestion q = nextQuestion(m);
        Object question = null;
        if (q != null) {
            List<Object> answers = new ArrayList<>();
            for (int i = 0; i < q.answers.size(); i++)
                answers.add(map("answer_id", q.id * 10 + i + 1, "answer_text", q.answers.get(i), "exclusive", q.answers.get(i).startsWith("None")));
            question = map("question_id", q.id, "question_text", q.text, "question_type", q.type, "answers", answers);
        }
        int need = award.get("answersForAward");
        return map("status", code, "message", message.isEmpty() ? (q == null ? "No more questions" : "OK") : message,
                "response_code", code, "question", question, "answers_for_award", need,
                "answers_progress", Math.min(need, m.profileAnswers.size()), "award_amount", award.get("amount"),
                "was_awarded", awarded, "surveys_disabled", false);
    }

    /** Stores the answer to the member's current question; the Nth answer credits the profile award once. */
    static Object answer(Req r) {
        State st = StubServer.state();
        State.Member m = r.member();
        long qid = r.num("questionid", -1);
        if (!r.signed(st.secret + m.id + r.get("questionid"))) return profile(r, m, false, 400, "Invalid request signature");
        State.SeedQuestion q = null;
        for (State.SeedQuestion s : st.seed.profileQuestions) if (s.id == qid) q = s;
        if (q == null) return profile(r, m, false, 400, "No such question");
        Set<Long> ids = new LinkedHashSet<>();
        for (String a : r.get("answers").replaceAll("[\\[\\]\\s]", "").split(","))
            if (a.matches("\\d+")) ids.add(Long.parseLong(a));
        boolean valid = !ids.isEmpty() && (q.type != 1 || ids.size() == 1);
        for (long a : ids) valid &= a / 10 == q.id && a % 10 >= 1 && a % 10 <= q.answers.size();
        if (!valid) return profile(r, m, false, 400, "Please choose an answer");
        m.profileAnswers.put(q.id, ids.toString());
        boolean awarded = false;
        if (!m.profileAwarded && m.profileAnswers.size() >= st.seed.profileAward.get("answersForAward")) {
            m.profileAwarded = awarded = true;
            st.credit(m, st.seed.profileAward.get("amount"), "profile", "Profile questions");
        }
        st.event(m, "profile-answer", "Answered question " + q.id);
        return profile(r, m, awarded, 200, "");
    }

    static Object surveys(Req r) {
        State st = StubServer.state();
        State.Member m = r.member();
        List<Object> out = new ArrayList<>();
        int pos = 0;
        for (State.SeedSurvey s : st.seed.surveys) {
            if (m.surveysDone.contains(s.id)) continue;
            if (out.size() >= r.num("pagesize", 15)) break;
            out.add(map("survey_id", s.id, "survey_display_name", s.name, "survey_link", st.base + "/survey/" + s.id,
                    "points", String.valueOf(s.points), "sb", s.points, "loi", s.loi, "featured", s.featured, "profiler", false,
                    "position", ++pos, "project_id", s.id, "project_type", 1, "note", "", "image_url", st.base + "/cdn/pimages/survey.png",
                    "anyReceiptEligible", false, "expiration", 0));
        }
        return ok("surveys", out, "surveys_disabled", false, "profile_complete", nextQuestion(m) == null,
                "verified", m.emailVerified, "coppa_compliant", true, "hasAnswerPromo", false);
    }

    /** "Sends" the verification email: the link in it is the /verify-email page for the member. */
    static Object resendEmail(Req r) {
        State st = StubServer.state();
        State.Member m = r.member();
        if (!r.signed(m.id + st.secret)) return fail(400, "Invalid request signature");
        if (m.emailVerified) return fail(400, "Your email address is already verified");
        m.emailsSent++;
        m.emailCode = st.randomHex();
        return ok("message", "Verification email sent to " + m.email);
    }
}
