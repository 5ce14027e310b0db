// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android, not served by Maven Central).
package com.adjust.sdk;

public class AdjustEventSuccess {
    public String eventToken;
    public String message;

    @Override
    public String toString() {
        return "Event Success msg:" + message + " eventToken:" + eventToken;
    }
}
