package com.microblink.internal.merchant;

import com.microblink.internal.Location;
import com.microblink.internal.phone.PhoneNumber;

/**
 * A store search by street address (or free text), near a location within a radius.
 */
public final class AddressSearchRequest {
    private String apiKey;
    private String query;
    private String street;
    private String city;
    private String state;
    private PhoneNumber phoneNumber;
    private Location location;
    private int radius;

    public String apiKey() { return apiKey; }
    public AddressSearchRequest apiKey(String apiKey) { this.apiKey = apiKey; return this; }
    public String query() { return query; }
    public AddressSearchRequest query(String query) { this.query = query; return this; }
    public String street() { return street; }
    public AddressSearchRequest street(String street) { this.street = street; return this; }
    public String city() { return city; }
    public AddressSearchRequest city(String city) { this.city = city; return this; }
    public String state() { return state; }
    public AddressSearchRequest state(String state) { this.state = state; return this; }
    public PhoneNumber phoneNumber() { return phoneNumber; }
    public AddressSearchRequest phoneNumber(PhoneNumber phoneNumber) { this.phoneNumber = phoneNumber; return this; }
    public Location location() { return location; }
    public AddressSearchRequest location(Location location) { this.location = location; return this; }
    public int radius() { return radius; }
    public AddressSearchRequest radius(int radius) { this.radius = radius; return this; }
}
