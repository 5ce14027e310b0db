package com.microblink.internal.candidate;

import java.util.List;

/**
 * Reads candidates from their '|'-separated text form.
 */
public interface CandidateParser {
    List<Candidate> parse(String candidateListString) throws Exception;
}
