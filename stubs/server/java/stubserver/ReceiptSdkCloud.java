/*
 * Stand-in for the receipt SDK's cloud services (reached through the SDK's host setting,
 * com.microblink.host): the retailer search by raw text and the long-tail merchant detection
 * (against the merchant list and a small store directory, sdk-stores.csv), the store lookup by
 * phone or store number, the duplicate receipt search (over the receipts it has been asked about),
 * the promotions for an audience user (sdk-promotions.csv, by audience and distance) and the cloud
 * OCR parse_receipt.php, which reads the text of what it gets (a PDF's text, or the QR code of an
 * image) and parses the receipt's lines.
 */
package stubserver;

import static stubserver.StubServer.map;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Inflater;

import javax.imageio.ImageIO;

public final class ReceiptSdkCloud {

    /** What the cloud holds for one server state. */
    public static final class Cloud {
        public final List<Map<String, String>> duplicateSearches = new ArrayList<>();
        public final List<String> storeLookups = new ArrayList<>();
        public final List<Map<String, String>> parsed = new ArrayList<>();
    }

    private static final Map<State, Cloud> CLOUD = new WeakHashMap<>();
    private static final Pattern PRICE_LINE = Pattern.compile("^(.*?\\S)\\s+\\$?(\\d+\\.\\d{2})$");

    public static synchronized Cloud cloud() {
        return CLOUD.computeIfAbsent(StubServer.state(), s -> new Cloud());
    }

    static void register() {
        StubServer.path("/api/retailer_identifications/search_v2", r -> retailer(r.get("raw_text")));
        StubServer.path("/api/merchant_detections/long_tail", ReceiptSdkCloud::longTail);
        StubServer.path("/api/stores/lookup", r -> {
            cloud().storeLookups.add(r.any("phone_number", "store_number"));
            List<Map<String, Object>> stores = new ArrayList<>();
            for (String[] s : rows("sdk-stores.csv"))
                if (!r.get("phone_number").isEmpty() ? digits(s[3]).equals(digits(r.get("phone_number")))
                        : s[2].equals(r.get("store_number")) && s[1].equals(r.get("banner_id")))
                    stores.add(map("name", s[0], "banner_id", Integer.parseInt(s[1]), "store_number", s[2],
                            "phone", s[3], "address", s[4], "city", s[5], "state", s[6], "zip", s[7]));
            return map("stores", stores);
        });
        StubServer.path("/api/receipts/duplicate_search_v2", ReceiptSdkCloud::duplicates);
        StubServer.path("/api/v2/promotions/search_by_audience_user", ReceiptSdkCloud::promotions);
        StubServer.path("/parse_receipt.php", ReceiptSdkCloud::parse);
    }

    static List<String[]> rows(String file) throws Exception {
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                ReceiptSdkCloud.class.getResourceAsStream("/stubserver/" + file), StandardCharsets.UTF_8))) {
            in.readLine();
            for (String line; (line = in.readLine()) != null; ) if (!line.isBlank()) rows.add(line.split(",", -1));
        }
        return rows;
    }

    private static String digits(String s) {
        return s.replaceAll("\\D", "");
    }

    private static String letters(String s) {
        return s.toUpperCase(Locale.US).replaceAll("[^A-Z]", "");
    }

    /** The listed merchant whose name shows earliest in the text; the nearer the top, the surer. */
    private static Object retailer(String rawText) throws Exception {
        String text = rawText.toUpperCase(Locale.US);
        String[] best = null;
        int at = -1;
        for (String[] m : rows("sdk-merchants.csv")) {
            Matcher found = Pattern.compile("\\b" + Pattern.quote(m[1].toUpperCase(Locale.US)) + "\\b").matcher(text);
            if (found.find() && (best == null || found.start() < at)) {
                best = m;
                at = found.start();
            }
        }
        if (best == null) return map();
        return map("name", best[0], "banner_id", Integer.parseInt(best[2]), "confidence", 100f * (text.length() - at) / text.length());
    }

    /** A store of the directory that no listed merchant owns (banner 0), by phone or by zip and name. */
    private static Object longTail(Req r) throws Exception {
        String guess = letters(r.get("merchant_guess"));
        for (String[] s : rows("sdk-stores.csv")) {
            if (!s[1].equals("0")) continue;
            boolean phone = !r.get("phone_number").isEmpty() && digits(s[3]).endsWith(digits(r.get("phone_number")));
            boolean named = guess.length() >= 4 && s[7].equals(r.get("zip_code")) && letters(s[0]).startsWith(guess.substring(0, 4));
            if (phone || named) return map("success", true, "merchant_detection", map("merchant_name", s[0]));
        }
        return map("success", false);
    }

    /**
     * An earlier receipt (another blink id) with the same total and date, whose phone, card and
     * transaction agree where both carry them, is a duplicate; the same blink id sent again with
     * another total is fraudulent.
     */
    private static Object duplicates(Req r) {
        if (r.get("total").isEmpty()) return map("error", true, "message", "total is required");
        List<String> ids = new ArrayList<>();
        boolean fraudulent = false;
        for (Map<String, String> seen : cloud().duplicateSearches) {
            if (seen.get("blink_receipt_id").equals(r.get("blink_receipt_id"))) {
                fraudulent |= !seen.get("total").equals(r.get("total"));
                continue;
            }
            boolean same = seen.get("total").equals(r.get("total")) && seen.get("purchased_date").equals(r.get("purchased_date"));
            for (String k : new String[]{"phone_number", "last_4_cc", "transaction_id"})
                same &= seen.get(k).isEmpty() || r.get(k).isEmpty() || seen.get(k).equals(r.get(k));
            if (same && !ids.contains(seen.get("blink_receipt_id"))) ids.add(seen.get("blink_receipt_id"));
        }
        Map<String, String> kept = new java.util.HashMap<>();
        for (String k : new String[]{"blink_receipt_id", "total", "purchased_date", "phone_number", "last_4_cc", "transaction_id"})
            kept.put(k, r.get(k));
        cloud().duplicateSearches.add(kept);
        return map("duplicate", !ids.isEmpty(), "fraudulent", fraudulent, "duplicate_blink_receipt_ids", ids, "error", false);
    }

    /** Targeted: the user is in the promotion's audience; untargeted: no audience. Local ones only near them. */
    private static Object promotions(Req r) throws Exception {
        List<Map<String, Object>> targeted = new ArrayList<>(), untargeted = new ArrayList<>();
        for (String[] p : rows("sdk-promotions.csv")) {
            if (!p[3].isEmpty() && (r.get("latitude").isEmpty() || km(Double.parseDouble(p[3]), Double.parseDouble(p[4]),
                    Double.parseDouble(r.get("latitude")), Double.parseDouble(r.get("longitude"))) > Double.parseDouble(p[5])))
                continue;
            Map<String, Object> promo = map("slug", p[0], "promotion_name", p[1]);
            if (p[2].isEmpty()) untargeted.add(promo);
            else if (List.of(p[2].split(" ")).contains(r.get("user_id"))) targeted.add(promo);
        }
        return map("targeted", targeted, "untargeted", untargeted);
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    /** Reads the upload's text and parses it: merchant (first line), priced lines, totals, date, time, phone. */
    private static Object parse(Req r) throws Exception {
        byte[] image = r.files.get("image");
        if (image == null || r.get("blink_receipt_id").isEmpty()) return map("error", "image and blink_receipt_id are required");
        List<String> lines = new ArrayList<>();
        for (String line : text(image).split("\n")) if (!line.isBlank()) lines.add(line.trim());
        if (lines.isEmpty()) return map("error", "no text found");
        Map<String, Object> out = map("merchant", lines.get(0), "raw_text", String.join("\n", lines));
        List<Map<String, Object>> products = new ArrayList<>();
        for (int i = 1; i < lines.size(); i++) {
            String line = lines.get(i);
            Matcher price = PRICE_LINE.matcher(line);
            Matcher date = Pattern.compile("\\b(\\d{2}/\\d{2}/\\d{4})\\b").matcher(line);
            Matcher time = Pattern.compile("\\b(\\d{1,2}:\\d{2})\\b").matcher(line);
            Matcher phone = Pattern.compile("\\(?\\d{3}\\)?[ -]?\\d{3}-\\d{4}").matcher(line);
            if (date.find()) out.put("date", date.group(1));
            if (time.find()) out.put("time", time.group(1));
            if (phone.find()) out.put("phone", phone.group());
            if (!price.matches()) continue;
            String label = price.group(1).toUpperCase(Locale.US);
            float value = Float.parseFloat(price.group(2));
            if (label.equals("SUBTOTAL")) out.put("subtotal", value);
            else if (label.equals("TAX")) out.put("taxes", value);
            else if (label.equals("TIP")) out.put("tip", value);
            else if (label.equals("TOTAL")) out.put("total", value);
            else products.add(map("line", i, "rsd", map("value", price.group(1), "confidence", 100),
                    "price", map("value", value, "confidence", 100), "qty", map("value", 1, "confidence", 100)));
        }
        out.put("products", products);
        cloud().parsed.add(Map.of("blink_receipt_id", r.get("blink_receipt_id"), "banner_id", r.get("banner_id")));
        return out;
    }

    /** A PDF's text (each shown string a line), else the text of the image's QR code ("" if none). */
    private static String text(byte[] upload) throws Exception {
        String raw = new String(upload, StandardCharsets.ISO_8859_1);
        if (raw.startsWith("%PDF")) {
            StringBuilder text = new StringBuilder();
            Matcher stream = Pattern.compile("<<(.*?)>>\\s*stream\\r?\\n(.*?)endstream", Pattern.DOTALL).matcher(raw);
            while (stream.find()) {
                String content = stream.group(2);
                if (stream.group(1).contains("/FlateDecode")) {
                    Inflater inflater = new Inflater();
                    inflater.setInput(content.getBytes(StandardCharsets.ISO_8859_1));
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    while (!inflater.finished() && !inflater.needsInput()) out.write(buf, 0, inflater.inflate(buf));
                    content = out.toString(StandardCharsets.ISO_8859_1);
                }
                Matcher shown = Pattern.compile("\\(((?:\\\\.|[^\\\\)])*)\\)\\s*Tj").matcher(content);
                while (shown.find()) text.append(shown.group(1).replaceAll("\\\\(.)", "$1")).append('\n');
            }
            return text.toString();
        }
        BufferedImage picture = ImageIO.read(new ByteArrayInputStream(upload));
        if (picture == null) return "";
        try {
            int[] pixels = picture.getRGB(0, 0, picture.getWidth(), picture.getHeight(), null, 0, picture.getWidth());
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels)))).getText();
        } catch (com.google.zxing.NotFoundException e) {
            return "";
        }
    }
}
