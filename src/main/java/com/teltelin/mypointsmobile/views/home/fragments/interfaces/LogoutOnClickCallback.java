/*
 * Two argument-free callbacks for a yes or no answer.
 */
package com.teltelin.mypointsmobile.views.home.fragments.interfaces;

public interface LogoutOnClickCallback {
    void OnClickYes();
    void OnClickNo();
}
