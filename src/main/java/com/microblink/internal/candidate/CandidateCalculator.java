package com.microblink.internal.candidate;

import com.microblink.OnCompleteListener;

/**
 * Tallies candidates seen across frames and ranks them.
 */
public interface CandidateCalculator {
    CandidateResult result();

    void update(Candidate candidate, OnCompleteListener<Candidate> onCompleteListener);
}
