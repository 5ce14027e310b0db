package com.microblink;

/**
 * Queue of frames waiting for recognition, with the minimum blur score a frame needs to enter.
 */
interface CameraFrameQueue<T> {

    void blurScore(int blurScore);

    int blurScore();

    void clear();

    boolean isEmpty();

    int size();

    T dequeue();

    void enqueue(T item);
}
