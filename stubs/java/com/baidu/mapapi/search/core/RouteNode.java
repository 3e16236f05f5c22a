/*
 * Stand-in for com.baidu.mapapi.search.core.RouteNode (Baidu map SDK), which no registry serves: written
 * for this project from its callers, only the members it calls.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * The start or the end of a route.
 */
public class RouteNode {

    private final LatLng location;

    public RouteNode(LatLng location) {
        this.location = location;
    }

    public LatLng getLocation() {
        return location;
    }
}
