/*
 * Holds a logo detection's merchant name and score, with identity resting on the merchant alone.
 */
package com.microblink.internal;

import java.util.Objects;

public final class LogoResult {

    private static final float LOGO_DETECTION_CONFIDENCE_MINIMUM = 0.50f;

    public String merchant;
    public float score;

    public LogoResult() {
    }

    public LogoResult(String merchant) {
        this.merchant = merchant;
    }

    /**
     * The comparison is strict: a score of exactly 0.50 fails, and an unset score (0) fails.
     */
    public boolean aboveConfidenceThreshold() {
        return score > LogoResult.LOGO_DETECTION_CONFIDENCE_MINIMUM;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LogoResult that = (LogoResult) o;
        // score is ignored, so results for the same merchant with different scores are equal and
        // collapse to one entry in a set.
        return Objects.equals(merchant, that.merchant);
    }

    @Override
    public int hashCode() {
        return Objects.hash(merchant);
    }

    @Override
    public String toString() {
        return "LogoResult{" +
                "merchant='" + merchant + '\'' +
                ", score=" + score +
                '}';
    }
}
