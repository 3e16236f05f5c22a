/*
 * Stand-in for com.baidu.mapapi.map.OverlayOptions (Baidu map SDK), which no registry serves: written for
 * this project from its callers, only the members it calls.
 */
package com.baidu.mapapi.map;

/**
 * What to put on a map; BaiduMap.addOverlay makes the Overlay.
 */
public abstract class OverlayOptions {

    abstract Overlay create(BaiduMap map);
}
