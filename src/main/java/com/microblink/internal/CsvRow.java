package com.microblink.internal;

import java.util.List;
import java.util.Map;

/**
 * One CSV row: its fields by position, or by header name when the text had a header.
 */
public final class CsvRow {

    private final List<String> fields;
    private final Map<String, Integer> header;

    CsvRow(List<String> fields, Map<String, Integer> header) {
        this.fields = fields;
        this.header = header;
    }

    public String field(int index) {
        return fields.get(index);
    }

    /**
     * The field under that header name, or "" when the name is unknown or the row is short.
     */
    public String field(String name) {
        final Integer index = header != null ? header.get(name) : null;
        return index != null && index < fields.size() ? fields.get(index) : "";
    }

    public int fieldCount() {
        return fields.size();
    }
}
