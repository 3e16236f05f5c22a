/*
 * Stand-in for com.baidu.mapapi.map.BitmapDescriptor (Baidu map SDK), which no registry serves: written for
 * this project from its callers, only the members it calls.
 */
package com.baidu.mapapi.map;

/**
 * An image for a marker, named by its resource; two descriptors of one resource are equal.
 */
public class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BitmapDescriptor && ((BitmapDescriptor) other).resourceId == resourceId;
    }

    @Override
    public int hashCode() {
        return resourceId;
    }
}
