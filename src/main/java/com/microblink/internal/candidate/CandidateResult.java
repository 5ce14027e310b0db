package com.microblink.internal.candidate;

import java.util.List;

/**
 * The ranked candidates, and apart from them those naming a cafeteria or food court.
 */
public final class CandidateResult {
    private final List<Candidate> candidates;
    private final List<Candidate> cafeteriaCandidates;

    public CandidateResult(List<Candidate> candidates, List<Candidate> cafeteriaCandidates) {
        this.candidates = candidates;
        this.cafeteriaCandidates = cafeteriaCandidates;
    }

    public List<Candidate> candidates() {
        return candidates;
    }

    public List<Candidate> cafeteriaCandidates() {
        return cafeteriaCandidates;
    }
}
