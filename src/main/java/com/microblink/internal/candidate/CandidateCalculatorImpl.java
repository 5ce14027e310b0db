/*
 * Accumulates candidates by name across repeated updates and hands back a filtered, ordered
 * result. Each update() call either starts an entry with count 1 or bumps the count and folds the
 * new confidence into a running average. It also notifies the listener when an entry's count
 * reaches the configured threshold. result() reads the same map: it keeps entries with confidence
 * of at least 85 and sorts them. It also builds a second sorted list of those whose name mentions
 * a cafeteria or food court.
 */
package com.microblink.internal.candidate;

import com.microblink.OnCompleteListener;
import com.microblink.core.internal.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CandidateCalculatorImpl implements CandidateCalculator {

    private static final int MINIMUM_CONFIDENCE_THRESHOLD = 85;
    private static final String CAFETERIA = "cafeteria";
    private static final String FOOD_COURT = "food court";
    private final int threshHoldCount;
    /**
     * Keyed by candidate name; an entry keeps the line of the first candidate seen under that
     * name, and later updates only change count and confidence.
     */
    private Map<String, Candidate> candidateMap = new HashMap<>();

    // Ascending by count, then descending by confidence, then descending by line
    private Comparator<Candidate> candidateComparator = (firstCandidate, secondCandidate) -> {
        if (firstCandidate.count() != secondCandidate.count()) {
            return Integer.compare(firstCandidate.count(), secondCandidate.count());
        }
        if (firstCandidate.confidence() != secondCandidate.confidence()) {
            return Float.compare(firstCandidate.confidence(), secondCandidate.confidence()) * -1;
        }
        return Integer.compare(secondCandidate.line(), firstCandidate.line());
    };

    public CandidateCalculatorImpl(int threshHoldCount) {
        this.threshHoldCount = threshHoldCount;
    }

    @Override
    public CandidateResult result() {
        List<Candidate> candidateList = new ArrayList<>();
        List<Candidate> cafeteriaCandidateList = new ArrayList<>();
        Candidate candidate;
        String candidateName;
        for (String key : candidateMap.keySet()) {
            candidate = candidateMap.get(key);
            // The cut-off is inclusive and applied to the averaged confidence, so 85.0 is kept
            // while 84.9 is dropped.
            if (candidate != null && candidate.confidence() >= MINIMUM_CONFIDENCE_THRESHOLD) {
                candidateName = candidate.name();
                candidateList.add(candidate);
                // The match is case-sensitive and on substrings, so "campus cafeteria" matches but
                // "Cafeteria" does not; matching candidates also stay in the main list.
                if (candidateName.contains(CAFETERIA) || candidateName.contains(FOOD_COURT)) {
                    cafeteriaCandidateList.add(candidate);
                }
            }
        }
        Collections.sort(candidateList, candidateComparator);
        Collections.sort(cafeteriaCandidateList, candidateComparator);
        int lineValue = 0;
        int lineIndex = 0;
        // The loop does not stop early, so lineIndex ends at the last index whose line is below
        // Integer.MAX_VALUE. For lines [MAX, 12, MAX, 7], lineIndex is 3. If no candidate
        // qualifies, it stays 0 and nothing moves.
        for (int i = 0; i < candidateList.size(); i++) {
            candidate = candidateList.get(i);
            if (candidate != null) {
                lineValue = candidate.line();
                if (lineValue < Integer.MAX_VALUE) {
                    lineIndex = i;
                }
            }
        }
        // Move the last candidate with a known line to the front
        if (lineIndex > 0) {
            Candidate tmpCandidate = candidateList.remove(lineIndex);
            candidateList.add(0, tmpCandidate);
        }
        return new CandidateResult(candidateList, cafeteriaCandidateList);
    }

    @Override
    public void update(Candidate candidate, OnCompleteListener<Candidate> onCompleteListener) {
        float confidenceScore;
        String candidateName = candidate.name();
        // Candidates with a null or empty name are ignored and never reach the map.
        if (!StringUtils.isNullOrEmpty(candidateName)) {
            Candidate tmpCandidate = candidateMap.get(candidateName);
            if (tmpCandidate != null) {
                String tmpCandidateName = tmpCandidate.name();
                int count = tmpCandidate.count() + 1;
                int line = tmpCandidate.line();
                // Running mean over all updates: a stored 90.0 with count 2 plus an incoming 96.0
                // gives (90*2 + 96) / 3 = 92.0.
                confidenceScore = (tmpCandidate.confidence() * tmpCandidate.count() + candidate.confidence()) / count;
                tmpCandidate = new Candidate(tmpCandidateName, count, confidenceScore, line);
                candidateMap.put(candidateName, tmpCandidate);
                // Uses equality, so the listener fires once, at the update that reaches the
                // threshold, and not on later ones. The first sighting goes through the else
                // branch without a callback, so a threshold of 1 never fires.
                if (count == threshHoldCount) {
                    onCompleteListener.onComplete(tmpCandidate);
                }
            } else {
                // The incoming count is ignored; a new entry always starts at 1 with the incoming
                // confidence and line.
                candidateMap.put(candidateName, new Candidate(candidate.name(), 1, candidate.confidence(), candidate.line()));
            }
        }

    }
}
