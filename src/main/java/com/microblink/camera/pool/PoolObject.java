package com.microblink.camera.pool;

/**
 * An object an {@code ObjectPool} hands out and takes back for reuse.
 */
public interface PoolObject {

    /** Called when the object is taken from the pool. */
    void initializePoolObject();

    /** Called when the object is returned to the pool. */
    void finalizePoolObject();
}
