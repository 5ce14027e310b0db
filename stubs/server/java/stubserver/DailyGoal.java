/*
 * Stand-in for the app's backend, daily goal area: the meter and streaks computed from the
 * ledger (apm-28), the daily to-do list with its awards (apm-91) and the monthly bonus, earned by
 * the days the goal was reached and claimed once a month (apm-119 check, apm-120 claim).
 */
package stubserver;

import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

final class DailyGoal {

    static void register() {
        StubServer.cmd("apm-28", DailyGoal::meter);
        StubServer.cmd("apm-91", DailyGoal::todo);
        StubServer.cmd("apm-119", DailyGoal::checkBonus);
        StubServer.cmd("apm-120", DailyGoal::claimBonus);
    }

    static State.SeedGoal goal() { return StubServer.state().seed.dailyGoal; }

    static boolean reached(State.Member m, LocalDate day) {
        return StubServer.state().earnedOn(m, day) >= goal().lowerGoal;
    }

    /** The bonus the month's days earned so far: the upper tier's bonus or the lower tier's, per day. */
    static int monthBonus(State.Member m, YearMonth ym) {
        State st = StubServer.state();
        int total = 0;
        for (LocalDate d = ym.atDay(1); !d.isAfter(st.today()) && !d.isAfter(ym.atEndOfMonth()); d = d.plusDays(1)) {
            int earned = st.earnedOn(m, d);
            if (earned >= goal().upperGoal) total += goal().upperBonus;
            else if (earned >= goal().lowerGoal) total += goal().lowerBonus;
        }
        return total;
    }

    static Object meter(Req r) {
        State st = StubServer.state();
        State.Member m = r.member();
        LocalDate today = st.today();
        int streak = reached(m, today) ? 1 : 0;
        for (LocalDate d = today.minusDays(1); reached(m, d); d = d.minusDays(1)) streak++;
        List<Integer> days = new ArrayList<>();
        for (int i = 1; i <= today.getDayOfMonth(); i++) if (reached(m, today.withDayOfMonth(i))) days.add(i);
        State.SeedGoal g = goal();
        Object lower = map("goal", g.lowerGoal, "bonus", g.lowerBonus);
        return ok("meter", map("swagbucks", st.earnedOn(m, today), "static", lower, "personal", lower, "lowerGoal", lower,
                        "upperGoal", map("goal", g.upperGoal, "bonus", g.upperBonus)),
                "streaks", map("streaks", g.streaks, "goalsReachedDays", days), "consecutiveDays", streak,
                "memberLevelInfo", map("active", 1), "active", true, "currentMonthBonus", monthBonus(m, YearMonth.from(today)));
    }

    /** Activities are done by what the member did today; reaching the required count, then all, each credit once a day. */
    static Object todo(Req r) {
        State st = StubServer.state();
        State.Member m = r.member();
        State.SeedTodo t = st.seed.todo;
        LocalDate today = st.today();
        List<Object> out = new ArrayList<>();
        int done = 0, mandatory = 0, mandatoryDone = 0;
        for (State.SeedActivity a : t.activities) {
            boolean complete = st.didOn(m, a.kind, today);
            if (complete) done++;
            if (a.required) { mandatory++; if (complete) mandatoryDone++; }
            out.add(map("label", a.label, "description", a.description, "btnLabel", a.btnLabel, "btnLabelComplete", "Done",
                    "link", st.base + a.link, "activityBit", a.bit, "isRequired", a.required, "expandable", false,
                    "complete", complete, "openInNewTab", false, "fireOnClick", false, "imageId", a.bit));
        }
        if (done >= t.activitiesRequired && m.todoAwarded.add(today.toString()))
            st.credit(m, t.ptsAward, "todo", "Daily to-do list");
        if (done == t.activities.size() && m.todoAwarded.add(today + ":all"))
            st.credit(m, t.ptsAwardForComplete, "todo", "Daily to-do list complete");
        int awarded = (m.todoAwarded.contains(today.toString()) ? t.ptsAward : 0) + (m.todoAwarded.contains(today + ":all") ? t.ptsAwardForComplete : 0);
        return ok("todoToken", StubServer.md5(m.id + ":" + today), "activities", out, "emailUnsubscribedAll", false,
                "ptsAward", t.ptsAward, "activitiesRequired", t.activitiesRequired, "mandatoryActivitiesRequired", mandatory,
                "activitiesCompleted", done, "mandatoryActivitiesCompleted", mandatoryDone,
                "activitiesRequiredForComplete", t.activities.size(), "ptsAwarded", awarded,
                "ptsAwardedForComplete", m.todoAwarded.contains(today + ":all") ? t.ptsAwardForComplete : 0,
                "ptsAwardForComplete", t.ptsAwardForComplete);
    }

    static Object checkBonus(Req r) {
        State st = StubServer.state();
        State.Member m = r.member();
        YearMonth ym = YearMonth.from(st.today());
        return ok("bonusPage", map("promoNo", ym.getYear() * 100 + ym.getMonthValue(), "isBonusStarted", true,
                        "dayToClaim", st.today().getDayOfMonth(), "isBonusExpired", false, "bonusMonthNo", ym.getMonthValue(),
                        "bonusYearNo", ym.getYear(), "daysLeft", ym.lengthOfMonth() - st.today().getDayOfMonth()),
                "alreadyAwarded", m.bonusClaimed.contains(ym.toString()), "totalBonus", monthBonus(m, ym));
    }

    static Object claimBonus(Req r) {
        State st = StubServer.state();
        State.Member m = r.member();
        YearMonth ym = YearMonth.from(st.today());
        int total = monthBonus(m, ym);
        if (m.bonusClaimed.contains(ym.toString())) return ok("success", false, "message", "This month's bonus was already claimed");
        if (total <= 0) return ok("success", false, "message", "No bonus earned this month yet");
        m.bonusClaimed.add(ym.toString());
        st.credit(m, total, "monthly-bonus", "Monthly bonus " + ym);
        return ok("success", true, "totalBonus", total, "message", "Bonus claimed");
    }
}
