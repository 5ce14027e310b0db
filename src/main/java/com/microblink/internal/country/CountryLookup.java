/*
 * Holds country-related fields (country code, tax id, phone number, street address) plus rows of
 * CSV data. Each field has a no-argument getter and a same-named setter that returns this, so
 * values can be set in one chained expression. Nothing is validated, and any field left unset
 * reads as null.
 */
package com.microblink.internal.country;

import java.util.List;

public class CountryLookup {

    /**
     * Each inner list is one row. The reference passed to the setter is kept without copying, so
     * later changes by the caller show up here.
     */
    private List<List<String>> csv;
    private String countryCode;
    private String phoneNumber;
    private String streetAddress;
    private String taxId;

    public String countryCode() {
        return countryCode;
    }

    public CountryLookup csv(List<List<String>> csv) {
        this.csv = csv;
        return this;
    }

    public String phoneNumber() {
        return phoneNumber;
    }

    public String streetAddress() {
        return streetAddress;
    }

    public String taxId() {
        return taxId;
    }

    @Override
    public String toString() {
        // Unset fields print as "null"; the csv list prints through its own toString.
        return "CountryLookup{" +
                "countryCode='" + countryCode + '\'' +
                ", taxId='" + taxId + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", streetAddress='" + streetAddress + '\'' +
                ", csv=" + csv +
                '}';
    }

    public CountryLookup countryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public List<List<String>> csv() {
        return csv;
    }

    public CountryLookup phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public CountryLookup streetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
        return this;
    }

    public CountryLookup taxId(String taxId) {
        this.taxId = taxId;
        return this;
    }
}
