package com.microblink.core.internal.services;

import com.microblink.core.Activation;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the promotion activations whose slug is among the given ones.
 */
public final class ActivationFilter {
    private final List<String> slugs;

    public ActivationFilter(List<String> slugs) {
        this.slugs = slugs;
    }

    public List<Activation> filter(List<Activation> activations) {
        final List<Activation> kept = new ArrayList<>();
        if (activations != null) {
            for (Activation activation : activations) {
                if (activation != null && slugs != null && slugs.contains(activation.slug())) {
                    kept.add(activation);
                }
            }
        }
        return kept;
    }
}
