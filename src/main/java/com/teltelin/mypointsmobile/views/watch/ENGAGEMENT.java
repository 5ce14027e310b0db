package com.teltelin.mypointsmobile.views.watch;

/**
 * The viewer's answer after an ad; the ordinal is what the segment request sends (0 = none).
 */
public enum ENGAGEMENT {
    NO_INTERACTION,
    LIKE,
    DISLIKE
}
