package com.microblink.core.internal;

import com.microblink.core.Survey;
import com.microblink.core.internal.services.SurveyResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The surveys a promotion validation qualified the receipt for.
 */
public final class SurveyResponseMapper {
    public List<Survey> map(List<SurveyResponse> responses) {
        final List<Survey> surveys = new ArrayList<>();
        if (responses != null) {
            for (SurveyResponse response : responses) {
                if (response != null) {
                    surveys.add(new Survey());
                }
            }
        }
        return surveys;
    }
}
