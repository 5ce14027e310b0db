/*
 * Mutable set of search inputs for a store lookup, filled through chained setters that each return
 * this and read back by the lookup services. StoreLookUpServiceImpl reads only the phone number,
 * store number and banner id; the other fields are kept and copied but not read there. The copy
 * constructor lets a request be cloned and then adjusted through setters without changing the
 * original's fields.
 */
package com.microblink.internal.services.lookup;

import com.microblink.internal.Location;
import com.microblink.internal.phone.PhoneNumber;

import java.util.ArrayList;

public class StoreLookupRequest {

    private String apiKey;
    /**
     * StoreLookUpServiceImpl formats this before use, and a non-empty result takes priority over
     * storeNumber.
     */
    private PhoneNumber phoneNumber;
    /**
     * Used for the lookup only when the phone number formats to null or empty.
     */
    private String storeNumber;

    /**
     * Defaults to 0 when never set; this class applies no unit to it.
     */
    private int radius;

    private String address;

    /**
     * Starts at 0, and that value is sent with either lookup query unless a banner id is set.
     */
    private int bannerId = 0;
    private Location location;
    private String rank;
    private String type;
    private String name;
    private String city;
    private String state;
    /**
     * The setter stores the caller's list itself, so later changes through either reference show
     * in both.
     */
    private ArrayList<String> rawResults;

    /**
     * Leaves every reference null and both numbers at 0.
     */
    public StoreLookupRequest() {
    }

    /**
     * The copy carries every field, name included; rawResults and other references are
     * shared, not duplicated.
     */
    public StoreLookupRequest(final StoreLookupRequest request) {
        this.apiKey = request.apiKey;
        this.phoneNumber = request.phoneNumber;
        this.storeNumber = request.storeNumber;
        this.address = request.address;
        this.radius = request.radius;
        this.bannerId = request.bannerId;
        this.location = request.location;
        this.rank = request.rank;
        this.type = request.type;
        this.name = request.name;
        this.rawResults = request.rawResults;
        this.state = request.state;
        this.city = request.city;
    }

    public String address() {
        return address;
    }

    public String apiKey() {
        return apiKey;
    }

    public int bannerId() {
        return bannerId;
    }

    public String city() {
        return city;
    }

    public Location location() {
        return location;
    }

    public String name() {
        return name;
    }

    /**
     * Setter overload of name(); like the other setters, it returns this for chaining.
     */
    public StoreLookupRequest name(String name) {
        this.name = name;
        return this;
    }

    public PhoneNumber phoneNumber() {
        return phoneNumber;
    }

    public int radius() {
        return radius;
    }

    public String rank() {
        return rank;
    }

    public StoreLookupRequest address(final String address) {
        this.address = address;
        return this;
    }

    public StoreLookupRequest apiKey(final String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    public StoreLookupRequest bannerId(final int bannerId) {
        this.bannerId = bannerId;
        return this;
    }

    public StoreLookupRequest city(final String city) {
        this.city = city;
        return this;
    }

    public StoreLookupRequest location(final Location location) {
        this.location = location;
        return this;
    }

    public StoreLookupRequest phoneNumber(final PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public StoreLookupRequest radius(final int radius) {
        this.radius = radius;
        return this;
    }

    public StoreLookupRequest rank(final String rank) {
        this.rank = rank;
        return this;
    }

    public StoreLookupRequest rawResults(final ArrayList<String> rawResults) {
        this.rawResults = rawResults;
        return this;
    }

    public StoreLookupRequest state(final String state) {
        this.state = state;
        return this;
    }

    public StoreLookupRequest storeNumber(final String storeNumber) {
        this.storeNumber = storeNumber;
        return this;
    }

    public StoreLookupRequest type(final String type) {
        this.type = type;
        return this;
    }

    @Override
    public String toString() {
        // Strings appear in quotes, so a missing value prints as 'null', while objects and numbers
        // print bare.
        return "StoreLookupRequest{" +
                "apiKey='" + apiKey + '\'' +
                ", phoneNumber=" + phoneNumber +
                ", storeNumber='" + storeNumber + '\'' +
                ", radius=" + radius +
                ", address='" + address + '\'' +
                ", bannerId=" + bannerId +
                ", location=" + location +
                ", rank='" + rank + '\'' +
                ", type='" + type + '\'' +
                ", name='" + name + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", rawResults=" + rawResults +
                '}';
    }

    public String type() {
        return type;
    }

    public ArrayList<String> rawResults() {
        return rawResults;
    }

    public String state() {
        return state;
    }

    public String storeNumber() {
        return storeNumber;
    }


}
