/*
 * Stand-in for the app's backend, receipts area: receipt upload (apm-87) - each chosen in-store
 * offer is matched against the receipt (store, products) and confirmed with a ledger credit,
 * rejected, or left for manual review; a matched offer waits instead when the SDK flags the
 * receipt: pending approval for a possible duplicate, award pending (no credit yet) for a photo
 * of a screen - and the review request (apm-92).
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Receipts {

    static void register() {
        StubServer.cmd("apm-87", Receipts::upload);
        StubServer.cmd("apm-92", Receipts::review);
        ReceiptSdkServers.register();
    }

    /** The receipt JSON as sent: plain, URL-encoded or Base64 (the app's TextEncoder). */
    static JsonObject decodeReceipt(String s) {
        List<String> tries = new ArrayList<>(List.of(s));
        try { tries.add(StubServer.decode(s)); } catch (Exception ignored) { }
        try { tries.add(new String(Base64.getDecoder().decode(s.trim()), StandardCharsets.UTF_8)); } catch (Exception ignored) { }
        try { tries.add(new String(Base64.getUrlDecoder().decode(s.trim()), StandardCharsets.UTF_8)); } catch (Exception ignored) { }
        for (String t : tries)
            try {
                JsonElement e = JsonParser.parseString(t.trim());
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (Exception ignored) { }
        return null;
    }

    static String str(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : "";
    }

    static Object upload(Req r) {
        State st = StubServer.state();
        State.Member m = r.member();
        String encoded = r.get("receipt");
        if (!r.signed(m.id + st.secret + encoded)) return fail(400, "Invalid request signature", "errorCode", 1);
        JsonObject receipt = decodeReceipt(encoded);
        if (receipt == null) return fail(400, "The receipt could not be read", "errorCode", 2);
        String blinkId = r.any("blinkReceiptID");
        if (blinkId.isEmpty()) blinkId = str(receipt, "blinkReceiptID");
        int images = 0;
        for (String k : r.files.keySet()) if (k.startsWith("img")) images++;
        if (images == 0 && r.num("imageCount", 0) <= 0) return fail(400, "Please take a picture of your receipt", "errorCode", 3);
        if (blinkId.isEmpty() || !st.receiptIds.add(blinkId)) return fail(400, "This receipt has already been submitted", "errorCode", 5);
        long merchantId = r.num("merchantID", -1);
        StringBuilder text = new StringBuilder(str(receipt, "rawText")).append('\n');
        JsonArray products = receipt.has("products") && receipt.get("products").isJsonArray() ? receipt.getAsJsonArray("products") : new JsonArray();
        for (JsonElement p : products)
            if (p.isJsonObject() && !(p.getAsJsonObject().has("isVoided") && p.getAsJsonObject().get("isVoided").getAsBoolean()))
                for (String k : new String[]{"productName", "productDescription", "brand", "upc"}) text.append(str(p.getAsJsonObject(), k)).append('\n');
        String haystack = text.toString().toLowerCase();
        boolean duplicate = str(receipt, "isDuplicate").equals("true")
                || receipt.has("duplicateBlinkReceiptIds") && receipt.get("duplicateBlinkReceiptIds").toString().matches("\\[.+]");
        boolean screen = str(receipt, "is_screen").equals("true");
        long uploadId = st.nextReceiptUploadId();
        Map<String, List<Object>> buckets = new LinkedHashMap<>();
        Map<String, Integer> awards = new LinkedHashMap<>();
        String firstError = null;
        for (String idText : r.get("offerIDs").split(",")) {
            if (!idText.trim().matches("\\d+")) continue;
            long offerId = Long.parseLong(idText.trim());
            State.SeedInstore o = null;
            for (State.SeedInstore s : st.seed.instoreOffers) if (s.offerID == offerId) o = s;
            String bucket, error = "";
            boolean redeemed = false;
            for (State.UploadOffer u : st.uploadOffers.values())
                redeemed |= u.memberId == m.id && u.offerId == offerId && List.of("confirmed", "pending", "awardPending").contains(u.bucket);
            if (o == null) { bucket = "rejected"; error = "This offer is not available"; }
            else if (redeemed) { bucket = "rejected"; error = "You already redeemed this offer"; }
            else if (!o.merchantIDs.isEmpty() && !o.merchantIDs.contains(merchantId)) { bucket = "rejected"; error = "This receipt is not from a participating store"; }
            else if (o.anyReceipt || o.keywords.stream().anyMatch(k -> haystack.contains(k.toLowerCase())))
                bucket = duplicate ? "pending" : screen ? "awardPending" : "confirmed";
            else { bucket = "manualReview"; error = "We could not find a qualifying product on this receipt"; }
            State.UploadOffer u = st.newUploadOffer(offerId, uploadId, m, bucket, error);
            if (bucket.equals("confirmed")) st.credit(m, o.award, "receipt", "Receipt offer " + offerId);
            if (firstError == null && !error.isEmpty()) firstError = error;
            Map<String, Object> j = o == null ? map("offerID", offerId) : Answer.instoreJson(o, m);
            j.put("uploadOfferID", u.id);
            j.put("errorStr", error);
            j.put("shortErrorStr", error.isEmpty() ? "" : bucket.equals("manualReview") ? "Product not found" : "Not eligible");
            buckets.computeIfAbsent(bucket, b -> new ArrayList<>()).add(j);
            awards.merge(bucket, bucket.equals("confirmed") || bucket.equals("awardPending") ? o.award : 0, Integer::sum);
        }
        st.event(m, "receipt", "Receipt " + blinkId);
        Map<String, Object> data = new LinkedHashMap<>();
        buckets.forEach((b, offers) -> data.put(b, map("totalAward", String.valueOf(awards.get(b)), "offers", offers)));
        boolean matched = buckets.containsKey("confirmed") || buckets.containsKey("pending") || buckets.containsKey("awardPending");
        String message = matched ? "Receipt accepted" : firstError != null ? firstError : "No offers were chosen for this receipt";
        return ok("message", message, "errorCode", matched || buckets.containsKey("manualReview") ? 0 : 6,
                "receiptUploadID", uploadId, "data", data);
    }

    /** Puts one of the member's uploaded offers (by upload offer id, else the latest by offer id) in review. */
    static Object review(Req r) {
        State st = StubServer.state();
        State.Member m = r.member();
        long id = -1;
        for (String k : new String[]{"uploadOfferID", "uploadofferid", "offerID", "offerId", "offerid", "id"})
            if (r.get(k).trim().matches("\\d+")) { id = Long.parseLong(r.get(k).trim()); break; }
        State.UploadOffer u = st.uploadOffers.get(id);
        if (u == null || u.memberId != m.id)
            for (State.UploadOffer x : st.uploadOffers.values())
                if (x.memberId == m.id && x.offerId == id && !x.bucket.equals("confirmed")) u = x;
        if (u == null || u.memberId != m.id) return fail(404, "No such receipt offer");
        if (u.bucket.equals("inReview")) return fail(400, "This offer is already in review");
        if (u.bucket.equals("confirmed")) return fail(400, "This offer was already confirmed");
        u.bucket = "inReview";
        return ok("message", "Submitted for review", "data", new Integer[]{(int) u.id});
    }
}
