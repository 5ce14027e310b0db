package com.teltelin.mypointsmobile.utils;

import android.Manifest;

/** Permission sets the screens ask for together. */
public class Permissions {
    public static final String[] LOCATION_COARSE_FINE = {
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    public static final String[] BG_LOCATION_PERMISSION_ARRAY = {
            Manifest.permission.ACCESS_BACKGROUND_LOCATION};
}
