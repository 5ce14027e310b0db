package com.teltelin.mypointsmobile.di;

/**
 * Marker interface for injectable classes.
 */
public interface Injectable {
}
