/*
 * Orders version strings in two separate ways: compareSegments compares lists of numbers, and
 * compareVersions compares pre-release qualifiers. compareVersions ranks each string with
 * stageRank. Only when the ranks tie, and are neither snapshot nor release, does it compare stage
 * numbers read by numberAfterStage. numberAfterStage finds its digits through stageMarkerEnd and
 * converts them with parseLeadingNumber. Pass numberAfterStage the rank that stageRank gave for
 * the same string, so that its marker is known to be present.
 */
package com.microblink.core;

import java.util.List;

public final class Versions {

    // Compares two numeric segment lists; missing segments count as 0.
    public static int compareSegments(final List<Integer> aParts, final List<Integer> bParts) {
        final int aLen = aParts.size();
        final int bLen = bParts.size();
        final int max = Math.max(aLen, bLen);
        // Looping to the longer length treats [1, 2] and [1, 2, 0] as equal, while [1, 2] against
        // [1, 2, 1] returns -1 at the third segment.
        for (int i = 0; i < max; i++) {
            final int aNum = i < aLen ? aParts.get(i) : 0;
            final int bNum = i < bLen ? bParts.get(i) : 0;
            if (aNum > bNum) {
                return 1;
            }
            if (aNum < bNum) {
                return -1;
            }
        }
        return 0;
    }

    // Number that follows the stage marker, e.g. 2 in "beta2"; 0 if there is none.
    public static int numberAfterStage(final String version, final int stage) {
        final int start = stageMarkerEnd(version, stage);
        if (start >= version.length()) {
            return 0;
        }
        // Only the first two characters after the marker decide whether a number follows, so
        // "beta-2" reads 2 but "beta--2" reads 0.
        final String prefix = version.substring(start, Math.min(start + 2, version.length()));
        if (!containsDigit(prefix)) {
            return 0;
        }
        final StringBuilder digits = new StringBuilder();
        for (int i = start; i < version.length(); i++) {
            final char c = version.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            } else if (i != start) {
                break;
            }
        }
        // The two-character check guarantees at least one collected digit, so the parse never sees
        // an empty string.
        return parseLeadingNumber(digits.toString());
    }

    // Index right after the marker of the given stage rank.
    public static int stageMarkerEnd(final String version, final int stage) {
        // Markers are matched on the lowercased string, as in stageRank, so "RC2" ranks as 4 and
        // its number reads as 2.
        final String lower = version.toLowerCase();
        if (stage == 4) {
            return lower.indexOf("rc") + 2;
        }
        if (stage == 3) {
            return lower.indexOf("beta") + 4;
        }
        if (stage == 2 || stage == 1) {
            return lower.indexOf("alpha") + 5;
        }
        return 0;
    }

    public static boolean isAllDigits(final CharSequence s) {
        final int n = s.length();
        if (n <= 0) {
            return false;
        }
        for (int i = 0; i < n; i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean containsDigit(final CharSequence s) {
        final int n = s.length();
        if (n <= 0) {
            return false;
        }
        for (int i = 0; i < n; i++) {
            if (Character.isDigit(s.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    // Parses at most the first 9 digits so the value fits into an int.
    public static int parseLeadingNumber(final String digits) {
        // Nine digits top out at 999,999,999, which is below Integer.MAX_VALUE of 2,147,483,647.
        final String slice = digits.length() > 9 ? digits.substring(0, 9) : digits;
        return Integer.parseInt(slice);
    }

    public static boolean startsWithDigit(final String s) {
        // Leading whitespace is ignored, so " 3a" is true and a blank string is false.
        final String trimmed = s.trim();
        return !trimmed.isEmpty() && Character.isDigit(trimmed.charAt(0));
    }

    // Compares the pre-release qualifiers of two versions by stage rank, then by stage number.
    public static int compareVersions(final String left, final String right) {
        // When only one side is empty, it ranks as release (5), so it sorts above any rc, beta or
        // alpha qualifier.
        if (left.isEmpty() && right.isEmpty()) {
            return 0;
        }
        final int leftRank = stageRank(left);
        final int rightRank = stageRank(right);
        if (leftRank > rightRank) {
            return 1;
        }
        if (leftRank < rightRank) {
            return -1;
        }
        // Snapshot and release ranks carry no stage number, so equal ranks there compare as equal.
        if (leftRank != 5 && leftRank != 0) {
            final int leftNum = numberAfterStage(left, leftRank);
            final int rightNum = numberAfterStage(right, rightRank);
            if (leftNum > rightNum) {
                return 1;
            }
            if (leftNum < rightNum) {
                return -1;
            }
        }
        return 0;
    }

    // 0 snapshot, 1 pre-alpha, 2 alpha, 3 beta, 4 rc, 5 release.
    public static int stageRank(final String version) {
        if (version.isEmpty()) {
            return 5;
        }
        final String lower = version.toLowerCase();
        // Markers are tested from highest rank down, so a string with both "rc" and "beta" ranks
        // as rc.
        if (lower.contains("rc")) {
            return 4;
        }
        if (lower.contains("beta")) {
            return 3;
        }
        if (lower.contains("alpha")) {
            final String beforeAlpha = lower.substring(0, lower.indexOf("alpha"));
            // Only "pre" before the first "alpha" counts, so "pre-alpha1" ranks 1 and "alpha-pre"
            // ranks 2.
            return beforeAlpha.contains("pre") ? 1 : 2;
        }
        if (lower.contains("snapshot")) {
            return 0;
        }
        return 5;
    }
}
