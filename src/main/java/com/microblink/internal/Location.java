/*
 * Mutable latitude and longitude pair whose setters return this for chaining; both values read 0.0
 * until set.
 */
package com.microblink.internal;

/**
 * Simple location holder
 */
public class Location {
    private double lat;
    private double lon;

    public double latitude() {
        return lat;
    }

    public Location latitude(double lat) {
        this.lat = lat;
        return this;
    }

    public double longitude() {
        return lon;
    }

    public Location longitude(double lon) {
        this.lon = lon;
        return this;
    }

    @Override
    public String toString() {
        return "Location{" +
                "lat=" + lat +
                ", lon=" + lon +
                '}';
    }
}
