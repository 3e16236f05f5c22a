package com.braritia.highSpeedMobile.core;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.braritia.highSpeedMobile.R;

/**
 * A page with the location client and, when its layout has one, a map (the MapView R.id.mapView).
 * The map view and the client follow the page's view.
 */
public abstract class MobileMapBaseFragment extends MobileBaseFragment {

    protected MapView mMapView;
    protected BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    /**
     * Set by initLocation(BitmapDescriptor): each fix is then also shown on the map with it.
     */
    private BitmapDescriptor mLocationMarker;

    /**
     * Takes the map of the layout's MapView into mBaiduMap.
     */
    public void initMap() {
        mMapView = (MapView) rootView.findViewById(R.id.mapView);
        mBaiduMap = mMapView.getMap();
    }

    /**
     * Starts the location client; each fix goes to onLocationSuccess.
     */
    public void initLocation() {
        mLocationClient = new LocationClient(getActivity().getApplicationContext());
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (mLocationMarker != null) {
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    mBaiduMap.setMyLocationData(new MyLocationData.Builder()
                            .latitude(latLng.latitude).longitude(latLng.longitude).build());
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
                }
                onLocationSuccess(location);
            }
        });
        mLocationClient.start();
    }

    /**
     * initMap and initLocation, and each fix is shown on the map with the marker.
     */
    public void initLocation(BitmapDescriptor marker) {
        initMap();
        mLocationMarker = marker;
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true, marker));
        initLocation();
    }

    public abstract void onLocationSuccess(BDLocation location);

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        super.onDestroyView();
    }
}
