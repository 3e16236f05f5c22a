/*
 * Stand-in for com.baidu.mapapi.search.route.RoutePlanSearch (Baidu map SDK), which no registry serves: written
 * for this project from its callers, only the members it calls.
 */
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.utils.DistanceUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Plans driving routes without the map maker's road network: one straight route from start to
 * end in two steps (to the halfway point, then on to the end), its length the great-circle
 * distance, its duration from the speed the policy stands for (ordinary roads when the distance
 * comes first, highways when the time does). Start and end at the same place have no route
 * (RESULT_NOT_FOUND). Answers come back on the main thread.
 */
public class RoutePlanSearch {

    /** km/h when the shortest distance comes first. */
    static final double DISTANCE_FIRST_SPEED = 60;
    /** km/h when the shortest time comes first. */
    static final double TIME_FIRST_SPEED = 100;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        final DrivingRouteResult result = new DrivingRouteResult();
        LatLng from = option.from.getLocation();
        LatLng to = option.to.getLocation();
        int distance = (int) Math.round(DistanceUtil.getDistance(from, to));
        if (distance == 0) {
            result.error = DrivingRouteResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            double speed = option.policy == DrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST
                    ? DISTANCE_FIRST_SPEED : TIME_FIRST_SPEED;
            int duration = (int) Math.round(distance / (speed / 3.6));
            LatLng halfway = new LatLng((from.latitude + to.latitude) / 2, (from.longitude + to.longitude) / 2);
            String half = new DecimalFormat("0.0").format(distance / 2000.0);
            List<DrivingRouteLine.DrivingStep> steps = new ArrayList<>();
            steps.add(new DrivingRouteLine.DrivingStep("从起点出发，向终点方向行驶" + half + "公里",
                    Arrays.asList(from, halfway)));
            steps.add(new DrivingRouteLine.DrivingStep("继续行驶" + half + "公里，到达终点",
                    Arrays.asList(halfway, to)));
            result.routeLines.add(new DrivingRouteLine(new RouteNode(from), new RouteNode(to), steps, distance, duration));
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetDrivingRouteResult(result);
                }
            }
        });
        return true;
    }

    /** Answers still on their way are dropped. */
    public void destroy() {
        listener = null;
    }
}
