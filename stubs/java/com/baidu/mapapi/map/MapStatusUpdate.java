/*
 * Stand-in for com.baidu.mapapi.map.MapStatusUpdate (Baidu map SDK), which no registry serves: written for
 * this project from its callers, only the members it calls.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * A camera move, made by MapStatusUpdateFactory.
 */
public class MapStatusUpdate {

    private final LatLng target;

    MapStatusUpdate(LatLng target) {
        this.target = target;
    }

    LatLng target() {
        return target;
    }
}
