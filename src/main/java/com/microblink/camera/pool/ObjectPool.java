package com.microblink.camera.pool;

import java.util.ArrayDeque;

/**
 * Reuses objects: newObject() hands out a free one (or a new one from the factory), freeObject()
 * takes it back, keeping at most {@code size} free objects.
 */
public class ObjectPool {

    private final PoolObjectFactory factory;
    private final int size;
    private final ArrayDeque<PoolObject> free;

    public ObjectPool(PoolObjectFactory factory, int size) {
        this.factory = factory;
        this.size = size;
        this.free = new ArrayDeque<>(Math.max(size, 1));
    }

    public synchronized PoolObject newObject() {
        PoolObject object = free.isEmpty() ? factory.createPoolObject() : free.pop();
        object.initializePoolObject();
        return object;
    }

    public synchronized void freeObject(PoolObject object) {
        if (object == null) {
            return;
        }
        object.finalizePoolObject();
        if (free.size() < size) {
            free.push(object);
        }
    }
}
