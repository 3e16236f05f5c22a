/*
 * Stand-in for com.baidu.location.LocationClient (Baidu location SDK), which no registry serves:
 * written for this project from its callers, only the members it calls. There is no location
 * device here: the fix is the one the system property highSpeedMobile.location gives, as
 * "latitude,longitude,city,city code,district,address", or DEFAULT_LOCATION when it is unset.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * Once started, reports one fix to its listeners on the main thread, then stops.
 */
public class LocationClient {

    public static final String DEFAULT_LOCATION = "30.2592,120.1300,杭州市,179,西湖区,浙江省杭州市西湖区龙井路1号";

    private final Handler mainHandler;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        String[] parts = System.getProperty("highSpeedMobile.location", DEFAULT_LOCATION).split(",", 6);
        final BDLocation location = new BDLocation(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]),
                parts[2], parts[3], parts[4], parts[5]);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A client stopped before the fix arrives reports nothing.
                if (!started) {
                    return;
                }
                started = false;
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }
}
