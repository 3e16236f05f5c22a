/*
 * Stand-in for com.baidu.mapapi.map.MyLocationConfiguration (Baidu map SDK), which no registry serves: written for
 * this project from its callers, only the members it calls.
 */
package com.baidu.mapapi.map;

/**
 * How the my-location layer shows the fix: the camera mode and the marker.
 */
public class MyLocationConfiguration {

    public enum LocationMode {
        NORMAL
    }

    public final LocationMode locationMode;
    public final BitmapDescriptor customMarker;

    /** There is no compass here, so enableDirection changes nothing. */
    public MyLocationConfiguration(LocationMode locationMode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = locationMode;
        this.customMarker = customMarker;
    }
}
