package com.microblink;

/**
 * Told the result of a piece of work when it is done.
 */
public interface OnCompleteListener<T> {
    void onComplete(T result);
}
