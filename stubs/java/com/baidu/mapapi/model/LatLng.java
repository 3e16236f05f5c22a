/*
 * Stand-in for com.baidu.mapapi.model.LatLng (Baidu map SDK), which no registry serves: written
 * for this project from its callers, only the members it calls.
 */
package com.baidu.mapapi.model;

/**
 * A position in degrees.
 */
public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
