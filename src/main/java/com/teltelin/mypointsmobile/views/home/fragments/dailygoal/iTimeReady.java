/*
 * Declares a single no-argument callback, isItemReady, for implementers to provide.
 */
package com.teltelin.mypointsmobile.views.home.fragments.dailygoal;

public interface iTimeReady {

    void isItemReady();

}
