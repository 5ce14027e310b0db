package com.microblink.internal;

import com.microblink.core.AdditionalLine;
import com.microblink.core.internal.Mapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A product's extra information lines, one for each the OCR read (null when it read none).
 */
public final class AdditionalLinesMapper implements Mapper<List<AdditionalLine>, List<OcrAdditionalLine>> {
    @Override public List<AdditionalLine> transform(List<OcrAdditionalLine> lines) {
        if (lines == null) {
            return null;
        }
        final List<AdditionalLine> result = new ArrayList<>();
        for (OcrAdditionalLine line : lines) {
            if (line != null) {
                result.add(new AdditionalLine());
            }
        }
        return result;
    }
}
