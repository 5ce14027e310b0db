package com.microblink.internal.candidate;

import androidx.annotation.NonNull;

/**
 * A merchant name seen on receipt lines: how often, with what mean confidence, and on which line
 * last.
 */
public final class Candidate {

    private final String name;
    private final int count;
    private final float confidence;
    private final int line;

    public Candidate(@NonNull String name, int count, float confidence, int line) {
        this.name = name;
        this.count = count;
        this.confidence = confidence;
        this.line = line;
    }

    @NonNull
    public String name() {
        return name;
    }

    public int count() {
        return count;
    }

    public float confidence() {
        return confidence;
    }

    public int line() {
        return line;
    }

    @NonNull
    @Override
    public String toString() {
        return "Candidate{name='" + name + "', count=" + count + ", confidence=" + confidence + ", line=" + line + '}';
    }
}
