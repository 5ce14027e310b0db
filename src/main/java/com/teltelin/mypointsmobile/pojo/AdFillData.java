/*
 * Serializable holder of three integer counters, fills, unfills and networkID, with plain
 * accessors; each field is 0 until set, and no setter checks the sign or range of its value.
 */
package com.teltelin.mypointsmobile.pojo;

import java.io.Serializable;

public class AdFillData implements Serializable {

    private int fills;
    private int networkID;
    private int unfills;

    public int getFills() {
        return fills;
    }

    public int getNetworkID() {
        return networkID;
    }

    public int getUnfills() {
        return unfills;
    }

    public void setFills(int fills) {
        this.fills = fills;
    }

    public void setNetworkID(int networkID) {
        this.networkID = networkID;
    }

    public void setUnfills(int unfills) {
        this.unfills = unfills;
    }
}
