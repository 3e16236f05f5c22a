/*
 * Stand-in for com.baidu.mapapi.search.poi.PoiDetailResult (Baidu map SDK), which no registry serves: written
 * for this project from its callers, only the members it calls.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * One place's details; without name and address (and RESULT_NOT_FOUND) for an unknown uid.
 */
public class PoiDetailResult extends SearchResult {

    String uid;
    String name;
    String address;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
