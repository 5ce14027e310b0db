/*
 * Mutable holder for the outcome of a check: a message, a pass flag that starts true, featured and
 * location flags that start false, and a position that starts at -1. It runs no checks itself;
 * callers fill it through the setters and read it back.
 */
package com.teltelin.mypointsmobile.pojo;

public class UserVaildation {
    private String messages;
    private boolean status = true;
    private boolean isFeatured = false;
    private boolean isLocation = false;
    private int postion=-1;

    public String getMessages() {
        return messages;
    }

    public int getPostion() {
        return postion;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public boolean isLocation() {
        return isLocation;
    }

    public boolean isStatus() {
        return status;
    }

    public void setFeatured(boolean featured) {
        isFeatured = featured;
    }

    public void setLocation(boolean location) {
        isLocation = location;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
