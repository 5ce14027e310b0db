// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android, not served by Maven Central).
package com.adjust.sdk;

public class AdjustEventFailure {
    public String eventToken;
    public String message;
    public boolean willRetry;

    @Override
    public String toString() {
        return "Event Failure msg:" + message + " eventToken:" + eventToken + " willRetry:" + willRetry;
    }
}
