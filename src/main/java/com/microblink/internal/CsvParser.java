package com.microblink.internal;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands out the rows of a CSV text one at a time; a quoted field may hold commas, doubled quotes
 * and line breaks.
 */
public final class CsvParser implements Closeable {

    private final BufferedReader reader;
    private Map<String, Integer> header;

    CsvParser(BufferedReader reader, boolean containsHeader) throws IOException {
        this.reader = reader;
        if (containsHeader) {
            final List<String> names = readFields();
            header = new HashMap<>();
            if (names != null) for (int i = 0; i < names.size(); i++) header.put(names.get(i), i);
        }
    }

    public CsvRow nextRow() throws IOException {
        final List<String> fields = readFields();
        return fields == null ? null : new CsvRow(fields, header);
    }

    private List<String> readFields() throws IOException {
        String line = reader.readLine();
        if (line == null) return null;
        final List<String> fields = new ArrayList<>();
        final StringBuilder field = new StringBuilder();
        boolean quoted = false;
        while (true) {
            for (int i = 0; i < line.length(); i++) {
                final char c = line.charAt(i);
                if (quoted) {
                    if (c == '"' && i + 1 < line.length() && line.charAt(i + 1) == '"') {
                        field.append('"');
                        i++;
                    } else if (c == '"') {
                        quoted = false;
                    } else {
                        field.append(c);
                    }
                } else if (c == '"') {
                    quoted = true;
                } else if (c == ',') {
                    fields.add(field.toString());
                    field.setLength(0);
                } else {
                    field.append(c);
                }
            }
            if (!quoted) break;
            line = reader.readLine();
            if (line == null) break;
            field.append('\n');
        }
        fields.add(field.toString());
        return fields;
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
