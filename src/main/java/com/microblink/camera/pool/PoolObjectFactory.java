package com.microblink.camera.pool;

/**
 * Creates the objects of an {@code ObjectPool} when it has no free one.
 */
public interface PoolObjectFactory {

    PoolObject createPoolObject();
}
