package com.microblink.internal.candidate;

import com.microblink.core.internal.StringUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

public class CandidateParserImpl implements CandidateParser {

    @SneakyThrows
    @Override
    public List<Candidate> parse(String candidateListString) throws Exception {
        try {
            List<Candidate> candidateList = new ArrayList<>();
            // split takes a regular expression, so the pipe must be escaped; an unescaped "|"
            // would split between every character.
            String[] candidatesArray = candidateListString.split("\\|");
            for (String candidateString : candidatesArray) {
                // A negative limit keeps trailing empty fields, so an entry ending in an empty
                // field still has all three parts for the index access.
                String[] keyValueArray = candidateString.split("~", -1);
                String name = keyValueArray[0];
                String confidenceString = keyValueArray[1];
                float confidence = 0.0f;
                if (!StringUtils.isNullOrEmpty(confidenceString)) {
                    confidence = Float.parseFloat(confidenceString);
                }
                String lineString = keyValueArray[2];
                int line = 0;
                if (!StringUtils.isNullOrEmpty(lineString)) {
                    line = Integer.parseInt(lineString);
                }
                // Count is left at 0; update() does not read the incoming count.
                Candidate candidate = new Candidate(name, 0, confidence, line);
                candidateList.add(candidate);
            }
            return candidateList;
        } catch (Exception e) {
            // The cause is kept, so the original NumberFormatException or
            // ArrayIndexOutOfBoundsException is still reachable through getCause().
            throw new Exception(e);
        }
    }
}
