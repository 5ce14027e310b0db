package com.teltelin.adsdk.ad;

/**
 * The ad networks an ad of the queue comes from.
 */
public enum AdSource {
    TeltelinAd,
    HyprMediate
}
