package com.microblink.internal.services.duplicates;

/**
 * Asks the server whether a receipt was scanned before.
 */
public interface DuplicateSearchService {
    DuplicateSearchResponse execute(SearchParameters parameters);
}
