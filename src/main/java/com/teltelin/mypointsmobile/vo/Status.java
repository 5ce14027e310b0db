package com.teltelin.mypointsmobile.vo;

/** The state of a {@link Resource}. */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
