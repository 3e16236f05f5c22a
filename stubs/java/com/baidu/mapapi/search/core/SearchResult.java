/*
 * Stand-in for com.baidu.mapapi.search.core.SearchResult (Baidu map SDK), which no registry serves: written
 * for this project from its callers, only the members it calls.
 */
package com.baidu.mapapi.search.core;

/**
 * What every search answers: its error code, NO_ERROR when it found something.
 */
public class SearchResult {

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        AMBIGUOUS_ROURE_ADDR
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
