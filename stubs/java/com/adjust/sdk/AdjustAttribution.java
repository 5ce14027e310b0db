// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android, not served by Maven Central).
package com.adjust.sdk;

public class AdjustAttribution {
    public String network = "Organic";

    @Override
    public String toString() {
        return "network:" + network;
    }
}
