package com.microblink;

/**
 * Work that can be stopped before it completes.
 */
public interface Cancelable {
    void cancel();
}
