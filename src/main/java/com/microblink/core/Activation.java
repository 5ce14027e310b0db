/*
 * Immutable record of a slug and an activation date. It has value equality over both fields and
 * formats the date as four-digit year, month and day joined by hyphens, using US locale.
 * ActivationCache serializes it with Gson and keys it by slug.
 */
package com.microblink.core;

import androidx.annotation.Keep;

import java.util.Objects;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Keep
final public class Activation {
    private static final String PVP_SLUG = "slug";
    private static final String DATE = "activation_date";
    /**
     * A single formatter is shared by every instance through this static field.
     */
    private static final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private final String slug;
    private final Date activationDate;

    public Activation(String slug, Date activationDate) {
        this.slug = slug;
        this.activationDate = activationDate;
    }

    public Date activationDate() {
        return activationDate;
    }

    public String activationDateAsString() {
        return formatter.format(activationDate);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Activation that = (Activation) o;
        // Both fields take part, so activations with the same slug but different dates are
        // unequal.
        return Objects.equals(activationDate, that.activationDate) && Objects.equals(slug, that.slug);
    }

    @Override
    public int hashCode() {
        return Objects.hash(activationDate, slug);
    }

    public String slug() {
        return slug;
    }

    @Override
    public String toString() {
        return "PvpActivation{" +
                "activationDate=" + activationDate +
                ", slug='" + slug + '\'' +
                '}';
    }
}
