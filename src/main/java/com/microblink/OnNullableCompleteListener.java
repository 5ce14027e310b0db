package com.microblink;

import androidx.annotation.Nullable;

/**
 * Completion callback whose result may be null (no result found).
 */
public interface OnNullableCompleteListener<T> {
    void onComplete(@Nullable T result);
}
