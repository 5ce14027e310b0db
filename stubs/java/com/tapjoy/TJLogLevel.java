/* Stand-in for the Tapjoy SDK's log levels (see Tapjoy.java). */
package com.tapjoy;

public enum TJLogLevel {
    ERROR, WARNING, INFO, DEBUG
}
