// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android, not served by Maven Central).
package com.adjust.sdk;

public class AdjustSessionFailure {
    public String message;
    public boolean willRetry;

    @Override
    public String toString() {
        return "Session Failure msg:" + message + " willRetry:" + willRetry;
    }
}
