/*
 * Gson serializer that turns a License into a nested JSON request body, built from the inside out.
 * buildDeviceDetails collects hardware and screen properties. buildDeviceInfo nests those under
 * "device_info" next to identifiers, OS and SDK version. wrapLicensee puts that object under
 * "device" in a "licensee" object with name and token, and wraps the whole in one more object. The
 * result has the shape
 * {"licensee":{"device":{"device_info":{...},"idfv":...},"name":...,"token":...}}.
 */
package com.microblink.core.internal;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.microblink.core.License;

import java.lang.reflect.Type;

final class LicenseSerializer implements JsonSerializer<License> {

    public LicenseSerializer() {}

    @Override
    public JsonElement serialize(License src, Type srcType, JsonSerializationContext context) {
        // The builders must run in this order because each one wraps the result of the previous
        // one.
        JsonElement deviceDetails = buildDeviceDetails(src);
        JsonElement deviceInfo = buildDeviceInfo(src, deviceDetails);
        return wrapLicensee(src.name(), src.token(), deviceInfo);
    }

    /**
     * Keys here are camelCase, unlike the snake_case keys one level up. A null getter value is
     * stored as JsonNull by addProperty.
     */
    public final JsonElement buildDeviceDetails(License src) {
        JsonObject obj = new JsonObject();

        obj.addProperty("androidRelease", src.androidRelease());
        obj.addProperty("apiLevel", src.apiLevel());
        obj.addProperty("autofocusSupported", src.autofocusSupported());
        obj.addProperty("cameraHasFlash", src.cameraHasFlash());
        obj.addProperty("cpuPowerIndex", src.cpuPowerIndex());
        obj.addProperty("deviceModel", src.deviceModel());
        obj.addProperty("deviceName", src.deviceName());
        obj.addProperty("manufacturer", src.manufacturer());
        obj.addProperty("maxCPUFrequency", src.maxCPUFrequency());
        obj.addProperty("numberOfCores", src.numberOfCores());
        obj.addProperty("processorABI", src.processorABI());
        obj.addProperty("screenHeight", src.screenHeight());
        obj.addProperty("screenWidth", src.screenWidth());

        return obj;
    }

    /**
     * The caller supplies deviceDetails, normally the result of buildDeviceDetails for the same
     * License.
     */
    public final JsonElement buildDeviceInfo(License src, JsonElement deviceDetails) {
        JsonObject obj = new JsonObject();
        obj.add("device_info", deviceDetails);
        obj.addProperty("idfv", src.idfv());
        obj.addProperty("location", src.location());
        obj.addProperty("operating_system", src.os());
        obj.addProperty("sdk_version", src.sdkVersion());
        obj.addProperty("type", src.type());
        return obj;
    }

    /**
     * Name and token sit beside "device" inside "licensee", not at the top level of the returned
     * object.
     */
    public final JsonElement wrapLicensee(String nameSource, String tokenSource, JsonElement deviceInfo) {
        JsonObject licensee = new JsonObject();
        licensee.add("device", deviceInfo);
        licensee.addProperty("name", nameSource);
        licensee.addProperty("token", tokenSource);
        JsonObject object = new JsonObject();
        object.add("licensee", licensee);
        return object;
    }
}
