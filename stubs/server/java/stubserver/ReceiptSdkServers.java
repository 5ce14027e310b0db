/*
 * Stand-in for the receipt SDK's own servers (reached through the SDK's host setting,
 * com.microblink.host): the licensing server, which records every licence request and refuses it
 * (no key is ever licensed), the scan settings, the merchant list (CSV) and the frame upload.
 */
package stubserver;

import static stubserver.StubServer.map;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class ReceiptSdkServers {

    /** What the SDK's servers hold for one server state. */
    public static final class Sdk {
        public final List<String> licenceRequests = new ArrayList<>();
        public final List<String> frames = new ArrayList<>();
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
        StubServer.path("/api/merchants/csv", r -> new StubServer.Page(200, "text/csv",
                StubServer.readAll(ReceiptSdkServers.class.getResourceAsStream("/stubserver/sdk-merchants.csv"))));
        StubServer.path("/api/receipt_images", r -> {
            sdk().frames.addAll(r.files.keySet());
            return map("success", true, "frames", sdk().frames.size());
        });
    }
}
