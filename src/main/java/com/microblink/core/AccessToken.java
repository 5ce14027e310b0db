/*
 * Immutable pair of a numeric uid and a token string. It converts to and from a JSONObject under
 * the keys "uid" and "access_token", which lets AccessTokenCache store it as JSON text and rebuild
 * it later.
 */
package com.microblink.core;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
final public class AccessToken {

    private static final String ACCESS_TOKEN_KEY = "access_token";
    private static final String UID_KEY = "uid";
    private final int uid;
    private final String token;

    public AccessToken(int uid, String token) {
        this.uid = uid;
        this.token = token;
    }

    /**
     * getInt and getString throw JSONException when either key is absent or cannot be read as that
     * type, so no half-filled token is returned.
     */
    public static AccessToken create(final JSONObject json) throws JSONException {
        int uid = json.getInt(UID_KEY);
        String token = json.getString(ACCESS_TOKEN_KEY);
        return new AccessToken(uid, token);
    }

    /**
     * Equality and hashCode look at the token only. Two instances with different uid values but
     * the same token compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccessToken that = (AccessToken) o;
        return token != null ? token.equals(that.token) : that.token == null;
    }

    @Override
    public int hashCode() {
        return token != null ? token.hashCode() : 0;
    }

    /**
     * Writes the same two keys that create reads.
     */
    public JSONObject toJSONObject() throws JSONException {
        return new JSONObject()
                .put(ACCESS_TOKEN_KEY, token())
                .put(UID_KEY, uid());
    }

    @Override
    public String toString() {
        return "AccessToken{" +
                "uid=" + uid +
                ", token='" + token + '\'' +
                '}';
    }

    public String token() {
        return token;
    }

    public int uid() {
        return uid;
    }
}
