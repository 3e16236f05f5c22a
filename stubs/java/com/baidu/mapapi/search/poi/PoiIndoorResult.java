/*
 * Stand-in for com.baidu.mapapi.search.poi.PoiIndoorResult (Baidu map SDK), which no registry serves: written
 * for this project from its callers, only the members it calls.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * An indoor POI search's answer. The project starts no such search, so none is ever answered here.
 */
public class PoiIndoorResult extends SearchResult {
}
