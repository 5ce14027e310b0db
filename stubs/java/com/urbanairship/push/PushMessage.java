// Stand-in for Airship's com.urbanairship.push.PushMessage (the SDK is not served): a push payload
// read from its Bundle, with the alert text, the send id and the actions ("^d", "^u", ...).
package com.urbanairship.push;

import android.os.Bundle;

import com.google.gson.Gson;
import com.urbanairship.actions.ActionValue;

import java.util.HashMap;
import java.util.Map;

public class PushMessage {
    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    public static final String EXTRA_SEND_ID = "com.urbanairship.push.PUSH_ID";
    public static final String EXTRA_ACTIONS = "com.urbanairship.actions";
    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = pushBundle;
    }

    public String getAlert() {
        return pushBundle.getString(EXTRA_ALERT);
    }

    public String getSendId() {
        return pushBundle.getString(EXTRA_SEND_ID);
    }

    /** The actions of the payload's JSON object, by name. */
    public Map<String, ActionValue> getActions() {
        Map<String, ActionValue> actions = new HashMap<>();
        String json = pushBundle.getString(EXTRA_ACTIONS);
        Map<?, ?> parsed = json == null ? null : new Gson().fromJson(json, Map.class);
        if (parsed != null) {
            for (Map.Entry<?, ?> e : parsed.entrySet()) {
                actions.put(String.valueOf(e.getKey()), new ActionValue(e.getValue()));
            }
        }
        return actions;
    }
}
