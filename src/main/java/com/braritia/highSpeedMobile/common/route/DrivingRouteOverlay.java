package com.braritia.highSpeedMobile.common.route;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a driving route: a line for each step, and markers at the start and at the end with the
 * icons of getStartMarker and getTerminalMarker.
 */
public class DrivingRouteOverlay extends OverlayManager {

    private DrivingRouteLine mRouteLine;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(DrivingRouteLine routeLine) {
        mRouteLine = routeLine;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<>();
        if (mRouteLine == null) {
            return options;
        }
        for (DrivingRouteLine.DrivingStep step : mRouteLine.getAllStep()) {
            options.add(new PolylineOptions().points(step.getWayPoints()));
        }
        options.add(new MarkerOptions().position(mRouteLine.getStarting().getLocation()).icon(getStartMarker()));
        options.add(new MarkerOptions().position(mRouteLine.getTerminal().getLocation()).icon(getTerminalMarker()));
        return options;
    }

    /**
     * The start marker's icon; subclasses give their own.
     */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    /**
     * The end marker's icon; subclasses give their own.
     */
    public BitmapDescriptor getTerminalMarker() {
        return null;
    }
}
