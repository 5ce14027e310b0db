package unnamed;

import java.net.URLDecoder;

/**
 * Reads the point-perk code that a deep link carries as a URL query value: URL-decoded and
 * trimmed; null when the link carries none (or an undecodable one), so the link is ignored.
 */
public final class PerkCodeDecoder {
    private PerkCodeDecoder() {
    }

    public static String decode(String encoded) {
        if (encoded == null) return null;
        try {
            String code = URLDecoder.decode(encoded, "UTF-8").trim();
            return code.isEmpty() ? null : code;
        } catch (Exception e) {
            return null;
        }
    }
}
