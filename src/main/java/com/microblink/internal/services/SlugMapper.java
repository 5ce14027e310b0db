/*
 * Reduces a list of slugs to their id strings, skipping null or empty ids. A null or empty input
 * list yields null rather than an empty list, so callers must check for null.
 */
package com.microblink.internal.services;

import com.microblink.Slug;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.Mapper;
import com.microblink.core.internal.StringUtils;

import java.util.ArrayList;
import java.util.List;

final class SlugMapper implements Mapper<List<String>, List<Slug>> {

    public SlugMapper() {
    }

    @Override public List<String> transform(final List<Slug> slugs) {
        List<String> strings = null;
        if (!CollectionUtils.isNullOrEmpty(slugs)) {
            strings = new ArrayList<>();
            for (final Slug slug : slugs) {
                final String s = slug.slug();
                if (!StringUtils.isNullOrEmpty(s)) {
                    strings.add(s);
                }
            }
        }
        return strings;
    }
}
