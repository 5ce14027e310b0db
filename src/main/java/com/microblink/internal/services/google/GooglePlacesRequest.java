/*
 * Holds the inputs for a Places lookup: an API key, a list of place ids and a phone number. Each
 * is set through a setter that returns this, so calls can be chained, and read back through a
 * getter of the same name.
 */
package com.microblink.internal.services.google;

import java.util.List;

public class GooglePlacesRequest {

    private String apiKey;
    private List<String> placesId;
    private String phoneNumber;

    public String apiKey() {
        return apiKey;
    }

    public GooglePlacesRequest phoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public List<String> placesId() {
        return placesId;
    }

    @Override
    public String toString() {
        // The phone number is printed under the label number.
        return "GooglePlacesRequest{" +
                "apiKey='" + apiKey + '\'' +
                ", placesId=" + placesId +
                ", number='" + phoneNumber + '\'' +
                '}';
    }

    public GooglePlacesRequest apiKey(final String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    public String phoneNumber() {
        return phoneNumber;
    }

    public GooglePlacesRequest placesId(final List<String> placesId) {
        this.placesId = placesId;
        return this;
    }

}
