package com.braritia.highSpeedMobile.core;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.braritia.highSpeedMobile.R;

/**
 * A screen with the location client and, when its layout has one, a map (the MapView R.id.mapView).
 * The map view and the client follow the screen's lifecycle.
 */
public abstract class MobileMapBaseActivity extends MobileBaseActivity {

    protected MapView mMapView;
    protected BaiduMap mBaiduMap;
    private LocationClient mLocationClient;

    /**
     * Takes the map of the layout's MapView into mBaiduMap.
     */
    public void initMap() {
        mMapView = (MapView) findViewById(R.id.mapView);
        mBaiduMap = mMapView.getMap();
    }

    /**
     * Starts the location client; each fix goes to onLocationSuccess.
     */
    public void initLocation() {
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                onLocationSuccess(location);
            }
        });
        mLocationClient.start();
    }

    public abstract void onLocationSuccess(BDLocation location);

    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }
}
