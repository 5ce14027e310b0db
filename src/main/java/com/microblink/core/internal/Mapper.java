package com.microblink.core.internal;

/**
 * Turns one value into another; the first type argument is the result, the second the input.
 */
public interface Mapper<R, I> {
    R transform(I input);
}
