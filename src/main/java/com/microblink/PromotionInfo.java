package com.microblink;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

/**
 * One promotion available to the user, by its slug, and whether it is aimed at this user.
 */
@Keep
public final class PromotionInfo {

    private final String slug;

    private final boolean targeted;

    public PromotionInfo(@Nullable String slug, boolean targeted) {
        this.slug = slug;
        this.targeted = targeted;
    }

    @Nullable
    public String slug() {
        return slug;
    }

    public boolean targeted() {
        return targeted;
    }

    @Override
    public String toString() {
        return "PromotionInfo{slug='" + slug + "', targeted=" + targeted + '}';
    }
}
