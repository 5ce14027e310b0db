// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android, not served by Maven Central).
package com.adjust.sdk;

public enum LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPPRESS }
