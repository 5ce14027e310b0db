/*
 * Carries the outcome of a Places lookup: the phone number it was made for, a single lookup
 * response and a list of per-place responses. These are set through chaining setters that return
 * this and read through getters of the same name. No field has a default value, so each getter
 * returns null until its setter runs.
 */
package com.microblink.internal.services.google;

import java.util.List;

public class GooglePlacesResult {

    private String phoneNumber;

    private GoogleLookupResponse response;

    private List<GooglePlaceResponse> responses;

    public String phoneNumber() {
        return phoneNumber;
    }

    public GoogleLookupResponse response() {
        return response;
    }

    public List<GooglePlaceResponse> responses() {
        return responses;
    }

    @Override
    public String toString() {
        return "GooglePlacesResult{" +
                "responses=" + responses +
                ", response=" + response +
                ", number='" + phoneNumber + '\'' +
                '}';
    }

    public GooglePlacesResult phoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public GooglePlacesResult response(final GoogleLookupResponse response) {
        this.response = response;
        return this;
    }

    public GooglePlacesResult responses(final List<GooglePlaceResponse> responses) {
        this.responses = responses;
        return this;
    }

}
