// Stand-in for Airship's com.urbanairship.actions.ActionValue (the SDK is not served): one action's
// argument, a string, list or map.
package com.urbanairship.actions;

import com.urbanairship.json.JsonValue;

public class ActionValue {
    private final Object value;

    public ActionValue(Object value) {
        this.value = value;
    }

    /** The value if it is a string, else null. */
    public String getString() {
        return value instanceof String ? (String) value : null;
    }

    public JsonValue toJsonValue() {
        return new JsonValue(value);
    }
}
