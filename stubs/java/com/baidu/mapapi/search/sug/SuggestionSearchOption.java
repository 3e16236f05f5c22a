/*
 * Stand-in for com.baidu.mapapi.search.sug.SuggestionSearchOption (Baidu map SDK), which no registry serves: written
 * for this project from its callers, only the members it calls.
 */
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;

/**
 * A suggestion request: the typed keyword, the city (a hint only, as the SDK treats it) and the
 * position the answers are ordered from.
 */
public class SuggestionSearchOption {

    String keyword = "";
    String city;
    LatLng location;

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }

    public SuggestionSearchOption location(LatLng location) {
        this.location = location;
        return this;
    }
}
