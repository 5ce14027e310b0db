/*
 * Holds a merchant's identity and location details as a mutable value object. Each field has a
 * getter and a fluent setter of the same name that returns this. equals and hashCode both cover
 * all twelve fields, so two merchants with the same values compare equal.
 */
package com.microblink;

import java.util.ArrayList;

public class Merchant {
    /**
     * Stays 0 when never set, and it takes part in equals and hashCode like the other fields.
     */
    private int storeNumber = 0;
    /**
     * The list is stored by reference, and equals compares it element by element, so order
     * matters.
     */
    private ArrayList<String> catTypes;
    private String name;
    private String city;
    private String state;
    private String country;
    private String street;
    private String zip;
    private String yelpId;
    private String mallName;
    private String googlePlaceId;
    private String source;

    public ArrayList<String> catTypes() {
        return catTypes;
    }

    public String city() {
        return city;
    }

    public String country() {
        return country;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means an instance of a subclass never equals a plain Merchant.
        if (o == null || getClass() != o.getClass()) return false;

        Merchant merchant = (Merchant) o;

        if (storeNumber != merchant.storeNumber) return false;
        // Each test is null-safe: two null values count as equal, while one null and one non-null
        // do not.
        if (name != null ? !name.equals(merchant.name) : merchant.name != null) return false;
        if (street != null ? !street.equals(merchant.street) : merchant.street != null)
            return false;
        if (city != null ? !city.equals(merchant.city) : merchant.city != null) return false;
        if (state != null ? !state.equals(merchant.state) : merchant.state != null) return false;
        if (zip != null ? !zip.equals(merchant.zip) : merchant.zip != null) return false;
        if (country != null ? !country.equals(merchant.country) : merchant.country != null)
            return false;
        if (catTypes != null ? !catTypes.equals(merchant.catTypes) : merchant.catTypes != null)
            return false;
        if (mallName != null ? !mallName.equals(merchant.mallName) : merchant.mallName != null)
            return false;
        if (yelpId != null ? !yelpId.equals(merchant.yelpId) : merchant.yelpId != null)
            return false;
        if (googlePlaceId != null ? !googlePlaceId.equals(merchant.googlePlaceId) : merchant.googlePlaceId != null)
            return false;
        // The double negation returns true when both sources are null or the two are equal.
        return !(source != null ? !source.equals(merchant.source) : merchant.source != null);

    }

    public String googlePlaceId() {
        return googlePlaceId;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, combined with the multiplier 31, so equal merchants
        // always hash the same. A field added to one method must be added to the other. With every
        // field null and storeNumber 0, the hash is 0.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (street != null ? street.hashCode() : 0);
        result = 31 * result + (city != null ? city.hashCode() : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (zip != null ? zip.hashCode() : 0);
        result = 31 * result + (country != null ? country.hashCode() : 0);
        result = 31 * result + storeNumber;
        result = 31 * result + (catTypes != null ? catTypes.hashCode() : 0);
        result = 31 * result + (mallName != null ? mallName.hashCode() : 0);
        result = 31 * result + (yelpId != null ? yelpId.hashCode() : 0);
        result = 31 * result + (googlePlaceId != null ? googlePlaceId.hashCode() : 0);
        result = 31 * result + (source != null ? source.hashCode() : 0);
        return result;
    }

    public String mallName() {
        return mallName;
    }

    public String name() {
        return name;
    }

    public Merchant source(final String source) {
        this.source = source;
        return this;
    }

    public String state() {
        return state;
    }

    public int storeNumber() {
        return storeNumber;
    }

    public String street() {
        return street;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and string fields appear inside single quotes.
        return "Merchant{" +
                "name='" + name + '\'' +
                ", street='" + street + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", zip='" + zip + '\'' +
                ", country='" + country + '\'' +
                ", storeNumber=" + storeNumber +
                ", catTypes=" + catTypes +
                ", mallName='" + mallName + '\'' +
                ", yelpId='" + yelpId + '\'' +
                ", googlePlaceId='" + googlePlaceId + '\'' +
                ", source='" + source + '\'' +
                '}';
    }

    public String yelpId() {
        return yelpId;
    }

    public String zip() {
        return zip;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list also change equals, hashCode
     * and toString.
     */
    public Merchant catTypes(final ArrayList<String> catTypes) {
        this.catTypes = catTypes;
        return this;
    }

    public Merchant city(String city) {
        this.city = city;
        return this;
    }

    public Merchant country(String country) {
        this.country = country;
        return this;
    }

    public Merchant googlePlaceId(final String googlePlaceId) {
        this.googlePlaceId = googlePlaceId;
        return this;
    }

    public Merchant mallName(String mallName) {
        this.mallName = mallName;
        return this;
    }

    public Merchant name(String name) {
        this.name = name;
        return this;
    }

    public String source() {
        return source;
    }

    public Merchant state(String state) {
        this.state = state;
        return this;
    }

    public Merchant storeNumber(int storeNumber) {
        this.storeNumber = storeNumber;
        return this;
    }

    public Merchant street(String street) {
        this.street = street;
        return this;
    }

    public Merchant yelpId(String yelpId) {
        this.yelpId = yelpId;
        return this;
    }

    public Merchant zip(String zip) {
        this.zip = zip;
        return this;
    }

}
