package com.teltelin.mypointsmobile.pojo;

/**
 * The server's answer to a recorded segment: the member's balance and views.
 */
public class VideoSegmentResponse {
    private int status;
    private String message;
    private int swagbucks;
    private int views;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getSwagbucks() {
        return swagbucks;
    }

    public int getViews() {
        return views;
    }
}
