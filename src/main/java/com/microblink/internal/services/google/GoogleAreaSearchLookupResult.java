/*
 * Holds the list of nearby-search results gathered for an area, set through a chained setter and
 * passed by GoogleNearbySearchRepository to a merchant detection mapper.
 */
package com.microblink.internal.services.google;

import java.util.List;

public class GoogleAreaSearchLookupResult {
    private List<NearbySearchResults> results;

    public GoogleAreaSearchLookupResult nearbySearchResults(List<NearbySearchResults> searchResults) {
        this.results = searchResults;
        return this;
    }

    public List<NearbySearchResults> nearbySearchResults() {
        return results;
    }

    @Override
    public String toString() {
        return "GoogleAreaSearchLookupResult{" +
                "nearbySearchResults=" + results +
                '}';
    }
}
