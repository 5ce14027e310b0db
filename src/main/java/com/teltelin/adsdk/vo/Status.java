package com.teltelin.adsdk.vo;

/**
 * The state of a {@link Resource}.
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
