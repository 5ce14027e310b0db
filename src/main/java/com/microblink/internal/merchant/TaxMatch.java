package com.microblink.internal.merchant;

import java.util.Objects;

/**
 * A tax id (ABN) read from the receipt; equal ids are one match, so each is looked up once.
 */
public final class TaxMatch {
    private final String taxId;

    public TaxMatch(String taxId) {
        this.taxId = taxId;
    }

    public String taxId() {
        return taxId;
    }

    @Override public boolean equals(Object o) {
        return o instanceof TaxMatch && Objects.equals(taxId, ((TaxMatch) o).taxId);
    }

    @Override public int hashCode() {
        return Objects.hashCode(taxId);
    }

    @Override public String toString() {
        return "TaxMatch{taxId='" + taxId + "'}";
    }
}
