/*
 * Stand-in for com.baidu.mapapi.search.poi.PoiDetailSearchOption (Baidu map SDK), which no registry serves: written
 * for this project from its callers, only the members it calls.
 */
package com.baidu.mapapi.search.poi;

/**
 * A detail request for one place, by its uid.
 */
public class PoiDetailSearchOption {

    String uid;

    public PoiDetailSearchOption poiUid(String uid) {
        this.uid = uid;
        return this;
    }
}
