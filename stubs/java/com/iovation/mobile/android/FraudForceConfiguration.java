// Stand-in for the iovation (TransUnion) FraudForce SDK, not served by Maven Central: its configuration.
package com.iovation.mobile.android;

public class FraudForceConfiguration {
    final String subscriberKey;
    final boolean networkCalls;

    FraudForceConfiguration(Builder b) {
        subscriberKey = b.subscriberKey;
        networkCalls = b.networkCalls;
    }

    public static class Builder {
        private String subscriberKey;
        private boolean networkCalls;

        public Builder subscriberKey(String key) {
            subscriberKey = key;
            return this;
        }

        public Builder enableNetworkCalls(boolean enabled) {
            networkCalls = enabled;
            return this;
        }

        public FraudForceConfiguration build() {
            return new FraudForceConfiguration(this);
        }
    }
}
