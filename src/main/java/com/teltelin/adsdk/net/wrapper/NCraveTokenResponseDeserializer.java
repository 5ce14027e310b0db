/*
 * Lets Gson turn a token-endpoint JSON object into an NCraveTokenResponse. It reads four fixed
 * keys and copies their values through the response's setters.
 */
package com.teltelin.adsdk.net.wrapper;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.teltelin.adsdk.repository.ncrave.NCraveTokenResponse;

import java.lang.reflect.Type;

public class NCraveTokenResponseDeserializer implements JsonDeserializer<NCraveTokenResponse> {

    private static final String KEY_STATUS = "Status";
    private static final String KEY_ERROR = "ErrMsg";
    private static final String KEY_TOKEN = "Token";
    private static final String KEY_VIEWSPERREWARD = "ViewsPerReward";

    @Override
    public NCraveTokenResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        // getAsJsonObject throws if the root element is not a JSON object.
        JsonObject mainObject = json.getAsJsonObject();
        // Each key must be present. A missing key makes get return null, so the chained call
        // throws, and a JSON null value also throws from getAsString.
        String status = mainObject.get(KEY_STATUS).getAsString();
        String error = mainObject.get(KEY_ERROR).getAsString();
        String token = mainObject.get(KEY_TOKEN).getAsString();
        // The value must be a number or a numeric string, or getAsInt fails.
        int viewsPerReward = mainObject.get(KEY_VIEWSPERREWARD).getAsInt();

        NCraveTokenResponse tokenResponse = new NCraveTokenResponse();
        tokenResponse.setError(error);
        tokenResponse.setStatus(status);
        tokenResponse.setToken(token);
        tokenResponse.setViewsPerReward(viewsPerReward);


        return tokenResponse;
    }

}
