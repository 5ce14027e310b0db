/*
 * Immutable holder pairing mapped ScanResults with a banner id and a submission date. The
 * constructor throws NullPointerException for a null results or date argument. @Keep stops the
 * Android shrinker from removing or renaming the class.
 */
package com.microblink.core.internal;

import androidx.annotation.Keep;

import com.microblink.core.ScanResults;

import java.util.Objects;

import java.util.Date;

@Keep
public final class WebScanResults {
    private final int bannerId;
    private final ScanResults results;
    private final Date submissionDate;

    /**
     * The Date reference is stored as given, so later changes the caller makes to it show through
     * submissionDate().
     */
    public WebScanResults(int bannerId, Date submissionDate, ScanResults results) {
        this.bannerId = bannerId;
        this.results = Objects.requireNonNull(results);
        this.submissionDate = Objects.requireNonNull(submissionDate);
    }

    /**
     * Returns banner id.
     */
    public int bannerId() {
        return bannerId;
    }

    /**
     * Returns mapped Scan results.
     */
    public ScanResults results() {
        return results;
    }

    /**
     * Returns date on which given scan results were submitted.
     */
    public Date submissionDate() {
        return submissionDate;
    }

    @Override
    public String toString() {
        return "WebScanResults{" +
                "bannerId=" + bannerId +
                ", results=" + results +
                ", submissionDate=" + submissionDate +
                '}';
    }
}
