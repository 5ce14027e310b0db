/*
 * Holds the inputs for a text query search: API key, centre location, query text and radius.
 * Values are set through chaining setters and read through plain getters. radius is an int that
 * defaults to 0, while the other fields stay null until set. createQueryMap in this package leaves
 * out a radius of 0 or less and a null location.
 */
package com.microblink.internal.services.google;

import com.microblink.internal.Location;

public class GoogleQueryRequest {

    private String apiKey;
    private Location location;
    private String query;
    private int radius;

    public String apiKey() {
        return apiKey;
    }

    public Location location() {
        return location;
    }

    public String query() {
        return query;
    }

    public int radius() {
        return radius;
    }

    @Override
    public String toString() {
        return "GoogleQueryRequest{" +
                "query='" + query + '\'' +
                ", apiKey='" + apiKey + '\'' +
                ", radius=" + radius +
                ", location=" + location +
                '}';
    }

    public GoogleQueryRequest apiKey(final String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    public GoogleQueryRequest location(final Location centerCoordinates) {
        this.location = centerCoordinates;
        return this;
    }

    public GoogleQueryRequest query(final String query) {
        this.query = query;
        return this;
    }

    public GoogleQueryRequest radius(final int radius) {
        this.radius = radius;
        return this;
    }


}
