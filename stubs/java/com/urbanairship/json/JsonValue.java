// Stand-in for Airship's com.urbanairship.json.JsonValue (the SDK is not served): wraps a parsed
// JSON value (string, number, boolean, list or map).
package com.urbanairship.json;

public class JsonValue {
    private final Object value;

    public JsonValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
