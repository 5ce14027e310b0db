package com.microblink;

import com.microblink.internal.services.linux.LinuxResponse;
import com.microblink.internal.services.linux.LinuxResultsTransformer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The cloud OCR's second pass over the captured frames, combined as the on-device pass is.
 */
final class InvertedTextLinuxTransformer {

    InvertedText transform(Map<Integer, LinuxResponse> responses) {
        if (responses == null) {
            return null;
        }
        final LinuxResultsTransformer transformer = new LinuxResultsTransformer();
        final Map<Integer, OcrResult> results = new LinkedHashMap<>();
        for (Map.Entry<Integer, LinuxResponse> entry : responses.entrySet()) {
            results.put(entry.getKey(), transformer.transform(entry.getValue()));
        }
        return new InvertedTextOcrTransformer().transform(results);
    }
}
