package com.microblink;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Queue for bitmaps handed in by the caller (not camera frames): every one is kept, in order,
 * whatever its blur score.
 */
final class BitmapQueue implements CameraFrameQueue<BitmapResult> {

    private final ConcurrentLinkedQueue<BitmapResult> queue = new ConcurrentLinkedQueue<>();
    private final AtomicInteger blurScore = new AtomicInteger(0);

    @Override
    public void blurScore(int blurScore) {
        this.blurScore.set(blurScore);
    }

    @Override
    public int blurScore() {
        return blurScore.get();
    }

    @Override
    public void clear() {
        queue.clear();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public int size() {
        return queue.size();
    }

    @Override
    public BitmapResult dequeue() {
        return queue.poll();
    }

    @Override
    public void enqueue(BitmapResult item) {
        if (item != null) {
            queue.add(item);
        }
    }
}
