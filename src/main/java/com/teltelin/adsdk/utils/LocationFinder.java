package com.teltelin.adsdk.utils;

/**
 * Finds the device location for ads with location enabled; MainAdsActivity holds one but does not
 * use it yet.
 */
public class LocationFinder {
}
