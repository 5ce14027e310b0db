package com.microblink.internal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/**
 * Reads comma-separated text (RFC 4180 quoting), optionally taking the first row as the header.
 */
public final class CsvReader {

    private boolean containsHeader;

    public void containsHeader(boolean containsHeader) {
        this.containsHeader = containsHeader;
    }

    public CsvParser parse(InputStream input, Charset charset) throws IOException {
        return new CsvParser(new BufferedReader(new InputStreamReader(input, charset)), containsHeader);
    }
}
