// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android, not served by Maven Central).
package com.adjust.sdk;

public class AdjustSessionSuccess {
    public String message;

    @Override
    public String toString() {
        return "Session Success msg:" + message;
    }
}
