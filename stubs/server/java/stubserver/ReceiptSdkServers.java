/*
 * Stand-in for the receipt SDK's own servers (reached through the SDK's host setting,
 * com.microblink.host): the licensing server, which records every licence request and refuses it
 * (no key is ever licensed), the scan settings, the merchant list (CSV, encrypted as the SDK
 * reads it), the scan-log upload and the frame upload. Also the stand-in for the SDK's native
 * crypto (NativeCrypto), which the native library would do and can't be had here.
 */
package stubserver;

import static stubserver.StubServer.map;

import com.microblink.security.Crypto;
import com.microblink.security.CryptoState;
import com.microblink.security.CryptoStateManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class ReceiptSdkServers {

    /** What the SDK's servers hold for one server state. */
    public static final class Sdk {
        public final List<String> licenceRequests = new ArrayList<>();
        /** Uploaded frames: receipt id, index and image size. */
        public final List<Map<String, Object>> frames = new ArrayList<>();
        /** Uploaded scan logs: the form's log[0] fields. */
        public final List<Map<String, String>> logs = new ArrayList<>();
    }

    /**
     * Stand-in for the native library's encrypt/decrypt (the SDK's Crypto): AES with a key made
     * from the state's context, as Base64 text; text it did not make decrypts to null. Tests that
     * run the SDK's secure storage or merchant list install it; the licence stays native and
     * refuses.
     */
    public static final class NativeCrypto extends Crypto implements CryptoStateManager.Factory {

        public static void install(boolean on) {
            CryptoStateManager.instance = on ? new NativeCrypto() : null;
        }

        @Override
        public Crypto crypto() {
            return this;
        }

        @Override
        public String encrypt(CryptoState state, byte[] data) {
            return encrypt(state.getContext(), data);
        }

        @Override
        public String decrypt(CryptoState state, byte[] data) {
            try {
                return new String(cipher(Cipher.DECRYPT_MODE, state.getContext())
                        .doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
            } catch (Exception e) {
                return null;
            }
        }

        static String encrypt(String context, byte[] data) {
            try {
                return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, context).doFinal(data));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        private static Cipher cipher(int mode, String context) throws Exception {
            byte[] key = MessageDigest.getInstance("SHA-256").digest(context.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key, 16), "AES"));
            return cipher;
        }
    }

    private static final Map<State, Sdk> SDK = new WeakHashMap<>();

    public static synchronized Sdk sdk() {
        return SDK.computeIfAbsent(StubServer.state(), s -> new Sdk());
    }

    static void register() {
        ReceiptSdkCloud.register();
        StubServer.path("/api/licensees", r -> {
            if (r.path.endsWith("/scan_settings")) return map("scan_settings", "default");
            sdk().licenceRequests.add(r.get("licensee"));
            return new StubServer.Page(401, "application/json",
                    StubServer.GSON.toJson(map("success", false, "message", "licence not recognised"))
                            .getBytes(StandardCharsets.UTF_8));
        });
        StubServer.path("/api/merchants/csv", r -> new StubServer.Page(200, "text/plain",
                NativeCrypto.encrypt(CryptoState.DIGITAL_SCRIPTS.getContext(), StubServer.readAll(
                        ReceiptSdkServers.class.getResourceAsStream("/stubserver/sdk-merchants.csv")))
                        .getBytes(StandardCharsets.UTF_8)));
        StubServer.path("/api/debugs/linux_scan_logs", r -> {
            Map<String, String> log = new TreeMap<>();
            r.p.forEach((k, v) -> { if (k.startsWith("log[0]")) log.put(k.substring(6), v); });
            sdk().logs.add(log);
            return map("success", true);
        });
        StubServer.path("/api/receipt_images", r -> {
            byte[] image = r.files.getOrDefault("receipt_images[image]", new byte[0]);
            sdk().frames.add(map("blink_receipt_id", r.get("receipt_images[blink_receipt_id]"),
                    "index", r.get("receipt_images[index]"), "bytes", image.length));
            return map("success", true, "frames", sdk().frames.size());
        });
    }
}
