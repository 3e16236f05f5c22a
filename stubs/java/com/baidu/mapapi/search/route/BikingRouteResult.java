/*
 * Stand-in for com.baidu.mapapi.search.route.BikingRouteResult (Baidu map SDK), which no registry serves: written
 * for this project from its callers, only the members it calls.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * The answer of a cycling route search. The project starts no such search, so none is ever answered
 * here.
 */
public class BikingRouteResult extends SearchResult {
}
