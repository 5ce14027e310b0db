package com.microblink.internal;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.EdgeDetection;

/**
 * The native engine's verdict on a captured frame; it fills these fields by name.
 */
@Keep
public final class FilterResults {
    public boolean blurry;
    public boolean receipt;
    public boolean screen;
    @Nullable
    public EdgeDetection edges;
}
