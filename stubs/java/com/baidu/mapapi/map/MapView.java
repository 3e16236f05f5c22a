/*
 * Stand-in for com.baidu.mapapi.map.MapView (Baidu map SDK), which no registry serves: written for
 * this project from its callers, only the members it calls.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * There is no map renderer here: the view draws a plain background, and its BaiduMap keeps what
 * it is told (traffic layer, my-location, overlays, camera).
 */
public class MapView extends View {

    private final BaiduMap baiduMap = new BaiduMap();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
    }

    public BaiduMap getMap() {
        return baiduMap;
    }

    /** Nothing is drawn or fetched in the background, so pausing and resuming change nothing. */
    public void onResume() {
    }

    public void onPause() {
    }

    /** The map lets go of everything on it. */
    public void onDestroy() {
        baiduMap.clear();
    }
}
