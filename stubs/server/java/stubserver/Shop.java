/*
 * Stand-in for the app's backend, shop area: merchant lists by sort (apm-74), merchant details
 * (apm-78), favourites per member (apm-43 add, apm-44 remove) and offer activation (apm-122,
 * which needs a verified phone).
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Shop {

    static void register() {
        StubServer.cmd("apm-74", Shop::merchants);
        StubServer.cmd("apm-78", Shop::details);
        StubServer.cmd("apm-43", r -> favourite(r, true));
        StubServer.cmd("apm-44", r -> favourite(r, false));
        StubServer.cmd("apm-122", Shop::activate);
    }

    static State.SeedMerchant find(long id) {
        for (State.SeedMerchant s : StubServer.state().seed.merchants) if (s.id == id) return s;
        return null;
    }

    static Map<String, Object> json(State.SeedMerchant s, State.Member m) {
        String b = StubServer.state().base;
        return map("merchantID", s.id, "merchantName", s.name, "bgImageUrl", b + "/cdn/pimages/merchant-bg-" + s.id + ".png",
                "colorLogoImageUrl", b + "/cdn/pimages/merchant-" + s.id + ".png", "logoImageUrl", b + "/cdn/pimages/merchant-" + s.id + ".png",
                "payoutFormatted", s.payout, "saleFormatted", s.sale, "clickUrl", b + "/shop/go/" + s.id, "isFavorite", m.favourites.contains(s.id));
    }

    static Object merchants(Req r) {
        State.Member m = r.member();
        List<State.SeedMerchant> list = new ArrayList<>();
        String sort = r.get("sort");
        if (sort.equals("favorites")) {
            for (long id : m.favourites) if (find(id) != null) list.add(find(id));
        } else {
            list.addAll(StubServer.state().seed.merchants);
            if (sort.equals("recommended")) list.removeIf(s -> !s.recommended);
            if (sort.equals("all")) list.sort(Comparator.comparing(s -> s.name.toLowerCase()));
            else list.sort(Comparator.comparingInt(s -> s.popularity));
        }
        List<Object> out = new ArrayList<>();
        for (State.SeedMerchant s : list) out.add(json(s, m));
        return ok("merchants", out);
    }

    static Object details(Req r) {
        State.Member m = r.member();
        State.SeedMerchant s = find(r.num("id", -1));
        if (s == null) return fail(400, "No such merchant");
        Map<String, Object> j = json(s, m);
        j.put("terms", s.terms);
        return ok("merchant", j);
    }

    static Object favourite(Req r, boolean add) {
        State.Member m = r.member();
        long id = r.num("merchantid", r.num("merchantID", -1));
        if (find(id) == null) return fail(400, "No such merchant");
        if (add) m.favourites.add(id);
        else m.favourites.remove(id);
        List<Object> out = new ArrayList<>();
        for (long f : m.favourites) out.add(json(find(f), m));
        return ok("merchants", out, "message", add ? "Added to favorites" : "Removed from favorites");
    }

    /** Activates (adds to the member's list) an in-store offer or an offer-wall placement. */
    static Object activate(Req r) {
        State.Member m = r.member();
        long id = r.num("activate", -1);
        if (!Discover.known(id)) return fail(404, "No such offer");
        if (!m.otpVerified) return fail(403, "Verify your phone number to activate this offer");
        m.activated.add(id);
        return ok("message", "Offer activated");
    }
}
