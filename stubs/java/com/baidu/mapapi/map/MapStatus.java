/*
 * Stand-in for com.baidu.mapapi.map.MapStatus (Baidu map SDK), which no registry serves: written for
 * this project from its callers, only the members it calls.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Where the camera looks.
 */
public class MapStatus {

    public final LatLng target;

    MapStatus(LatLng target) {
        this.target = target;
    }
}
