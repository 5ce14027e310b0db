/*
 * Holds at most one best camera frame result for a consumer. The outer class only delegates to a
 * concurrent deque implementation; a second, queue-based implementation applies the same rules. A
 * result is accepted only if its blur score reaches a threshold (70 by default, adjustable) or it
 * is a TakePictureResult. It then replaces the stored entry when strictly sharper, or is added
 * only while the queue is empty. Queue operations lock on a private object; the threshold is an
 * AtomicInteger read and written outside that lock.
 */
package com.microblink;

import com.microblink.logcat.LogcatManager;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

final class CameraFrameResultsQueue implements CameraFrameQueue<BitmapResult> {

    /**
     * With capacity 1, once an entry is stored a new accepted result can only replace it, never
     * sit beside it.
     */
    private static final int MAX_QUEUE_CAPACITY = 1;

    /**
     * The constructor always picks the deque implementation; the linked-queue variant is not
     * chosen here.
     */
    private CameraFrameQueue<BitmapResult> queue;

    public CameraFrameResultsQueue() {
        this.queue = new ConcurrentCameraFrameLinkedDeque();
    }

    @Override
    public void blurScore(int blurScore) {
        queue.blurScore(blurScore);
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
    public String toString() {
        return "CameraFrameResultsQueue{" + "queue=" + queue + '}';
    }

    @Override
    public int blurScore() {
        return queue.blurScore();
    }

    @Override
    public BitmapResult dequeue() {
        return queue.dequeue();
    }

    @Override
    public void enqueue(BitmapResult bitmapResult) {
        queue.enqueue(bitmapResult);
    }

    public static final class ConcurrentCameraFrameLinkedDeque implements CameraFrameQueue<BitmapResult> {

        private final ConcurrentLinkedDeque<BitmapResult> queue;
        private final AtomicInteger atomicBlurScore;
        private final Object lock;

        private ConcurrentCameraFrameLinkedDeque() {
            this.queue = new ConcurrentLinkedDeque<>();
            // Starting threshold: with no change, a frame scoring 69 is rejected unless it is a
            // TakePictureResult.
            this.atomicBlurScore = new AtomicInteger(70);
            this.lock = new Object();
        }

        @Override
        public void blurScore(int blurScore) {
            // Set without the lock; it applies to enqueue calls that read it afterwards.
            atomicBlurScore.set(blurScore);
        }

        @Override
        public void clear() {
            synchronized (lock) {
                queue.clear();
            }
        }

        @Override
        public boolean isEmpty() {
            synchronized (lock) {
                return queue.isEmpty();
            }
        }

        @Override
        public int size() {
            synchronized (lock) {
                return queue.size();
            }
        }

        @Override
        public int blurScore() {
            return atomicBlurScore.get();
        }

        @Override
        public BitmapResult dequeue() {
            synchronized (lock) {
                // Checking and removing under the same lock means no other locked operation on
                // this queue runs between them; an empty queue yields null instead of an
                // exception.
                return !queue.isEmpty() ? queue.remove() : null;
            }
        }

        @Override
        public void enqueue(BitmapResult bitmapResult) {
            synchronized (lock) {
                try {
                    int blurScore = bitmapResult.blurScore();
                    // Example with threshold 70 and a stored score of 80: an incoming 85 replaces
                    // it, an incoming 75 is dropped because the size is already 1, and 60 is
                    // rejected here. A TakePictureResult passes this check even with a low score,
                    // but is still dropped if the stored entry's score is equal or higher.
                    if (blurScore >= blurScore() || bitmapResult instanceof TakePictureResult) {
                        if (!queue.isEmpty()) {
                            final BitmapResult last = queue.getLast();
                            // The comparison is strict, so on equal scores the older entry stays.
                            if (last != null && blurScore > last.blurScore()) {
                                queue.removeLast();
                                queue.add(bitmapResult);
                            } else if (queue.size() < MAX_QUEUE_CAPACITY) {
                                queue.add(bitmapResult);
                            }
                        } else {
                            queue.add(bitmapResult);
                        }
                    }
                } catch (Exception e) {
                    // Failures, such as a NullPointerException from a null result's blurScore
                    // call, are logged and leave the queue as it was.
                    LogcatManager.event().exception(() -> e);
                }
            }
        }
    }

    public static final class ConcurrentCameraFrameLinkedQueue implements CameraFrameQueue<BitmapResult> {

        private ConcurrentLinkedQueue<BitmapResult> queue;
        private AtomicInteger blurScore;
        private final Object lock;

        private ConcurrentCameraFrameLinkedQueue() {
            this.queue = new ConcurrentLinkedQueue<>();
            this.blurScore = new AtomicInteger(70);
            this.lock = new Object();
        }

        /**
         * ConcurrentLinkedQueue gives no tail access, so this walks the whole iterator; enqueue
         * keeps the queue at one element, which keeps the walk short.
         */
        private BitmapResult getLast() {
            Iterator<BitmapResult> iterator = queue.iterator();
            BitmapResult last = null;
            while (iterator.hasNext()) {
                last = iterator.next();
            }
            return last;
        }

        @Override
        public void blurScore(int blurScore) {
            this.blurScore.set(blurScore);
        }

        @Override
        public void clear() {
            synchronized (lock) {
                queue.clear();
            }
        }

        @Override
        public boolean isEmpty() {
            synchronized (lock) {
                return queue.isEmpty();
            }
        }

        @Override
        public int size() {
            synchronized (lock) {
                return queue.size();
            }
        }

        @Override
        public int blurScore() {
            return blurScore.get();
        }

        @Override
        public BitmapResult dequeue() {
            synchronized (lock) {
                return !queue.isEmpty() ? queue.remove() : null;
            }
        }

        @Override
        public void enqueue(BitmapResult bitmapResult) {
            synchronized (lock) {
                try {
                    int blurScore = bitmapResult.blurScore();
                    if (blurScore >= blurScore() || bitmapResult instanceof TakePictureResult) {
                        if (!queue.isEmpty()) {
                            final BitmapResult last = getLast();
                            if (last != null && blurScore > last.blurScore()) {
                                // remove(Object) takes out the first element equal to last; with
                                // one element that is the stored entry.
                                queue.remove(last);
                                queue.add(bitmapResult);
                            } else if (queue.size() < MAX_QUEUE_CAPACITY) {
                                queue.add(bitmapResult);
                            }
                        } else {
                            queue.add(bitmapResult);
                        }
                    }
                } catch (Exception e) {
                    LogcatManager.event().exception(() -> e);
                }
            }
        }
    }
}
