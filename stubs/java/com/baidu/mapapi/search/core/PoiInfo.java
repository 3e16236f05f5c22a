/*
 * Stand-in for com.baidu.mapapi.search.core.PoiInfo (Baidu map SDK), which no registry serves: written
 * for this project from its callers, only the members it calls.
 */
package com.baidu.mapapi.search.core;

/**
 * One place of a POI search result.
 */
public class PoiInfo {

    public String uid;
}
