/*
 * Plans a driving route between two coordinates received in a `RoadModel` and shows it on the
 * inherited map, together with its duration, distance and turn-by-turn steps. A search starts in
 * `initView` using the shortest-distance policy. The two policy panels re-run it as shortest
 * distance or shortest time. Each answer arrives in `onGetDrivingRouteResult`, which removes the
 * previous overlay, draws the first route line, and refills `steps`, the list that backs
 * `stepAdapter`. A card toggles the live traffic layer through `isTraffic`. The other route-type
 * callbacks do nothing because only driving searches are issued.
 */
package com.braritia.highSpeedMobile.traffic.ui;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.common.route.DrivingRouteOverlay;
import com.braritia.highSpeedMobile.common.route.OverlayManager;
import com.braritia.highSpeedMobile.core.MobileMapBaseActivity;
import com.braritia.highSpeedMobile.oftenRoad.model.RoadModel;
import com.braritia.highSpeedMobile.traffic.adapter.StepAdapter;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.evnetix.core.common.ToolBarOptions;
import com.evnetix.core.common.WrapContentLinearLayoutManager;
import com.evnetix.core.utils.LogUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class Ac_TrafficDetail extends MobileMapBaseActivity implements OnGetRoutePlanResultListener {


    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.rlData)
    RecyclerView rlData;
    @BindView(R.id.layInfo)
    LinearLayout layInfo;
    @BindView(R.id.laySpeed)
    LinearLayout laySpeed;
    @BindView(R.id.cardTraffic)
    CardView cardTraffic;
    @BindView(R.id.imgTraffic)
    ImageView imgTraffic;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout sliding_layout;
    private RoutePlanSearch routePlanSearch;
    private StepAdapter stepAdapter;
    /**
     * Backs `stepAdapter` and holds one instruction string per step of the route currently shown;
     * it is cleared and refilled on each successful result.
     */
    private ArrayList<String> steps = new ArrayList<>();
    /**
     * Start and end nodes are built once from the received coordinates and reused by every search,
     * so switching policy never changes the endpoints.
     */
    private PlanNode stNode, enNode;
    /**
     * Set only when a search returns more than one route line.
     */
    private DrivingRouteResult nowResultdrive = null;
    private boolean isTraffic = false;
    private RoadModel roadModel;
    /**
     * The overlay that is currently drawn, kept so the next result can remove it before drawing
     * its own.
     */
    private OverlayManager routeOverlay = null;

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.ac_traffic_detail;
    }

    @Override
    public void initView() {
        setToolBar(new ToolBarOptions(getResString(R.string.trafficDetail)));
        initMap();
        // The "data" extra must hold a `RoadModel` whose four coordinate strings parse as numbers;
        // a missing model or a non-numeric value makes the lines below throw.
        roadModel = (RoadModel) getIntent().getSerializableExtra("data");
        routePlanSearch = RoutePlanSearch.newInstance();
        routePlanSearch.setOnGetRoutePlanResultListener(this);
        LatLng start = new LatLng(Double.parseDouble(roadModel.getOrigin_lat()), Double.parseDouble(roadModel.getOrigin_lng()));
        LatLng end = new LatLng(Double.parseDouble(roadModel.getTerminal_lat()), Double.parseDouble(roadModel.getTerminal_lng()));
        stNode = PlanNode.withLocation(start);
        enNode = PlanNode.withLocation(end);
        // The first search uses the shortest-distance policy; the policy panels can re-run it
        // later.
        distance();
        rlData.setLayoutManager(new WrapContentLinearLayoutManager(this));
        stepAdapter = new StepAdapter(steps);
        rlData.setAdapter(stepAdapter);
        // Applies the initial off state so that the map matches `isTraffic` and the toggle below.
        mBaiduMap.setTrafficEnabled(isTraffic);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLocationSuccess(BDLocation location) {

    }

    @Override
    protected void onDestroy() {
        // Releases the search instance created in initView before the base class tears down.
        routePlanSearch.destroy();
        super.onDestroy();
    }


    /**
     * Asks for the shortest-distance route with traffic information along the path; the result
     * comes back in `onGetDrivingRouteResult`.
     */
    private void distance() {
        DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption();
        //起始节点的设置有两种方式：1、通过地理坐标设置；2、通过Poi id设置。此处为通过地理坐标设置
        drivingRoutePlanOption.from(stNode).to(enNode).policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST).trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH_AND_TRAFFIC);
        routePlanSearch.drivingSearch(drivingRoutePlanOption);
    }

    /**
     * Same request as `distance()` but with the shortest-time policy, so only the chosen route
     * differs.
     */
    private void time() {
        DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption();
        drivingRoutePlanOption.from(stNode).to(enNode).policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST).trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH_AND_TRAFFIC);
        routePlanSearch.drivingSearch(drivingRoutePlanOption);
    }


    @OnClick({R.id.layInfo, R.id.laySpeed, R.id.cardTraffic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layInfo:
                // Sets the label before the search starts, so it shows the chosen policy even when
                // that search finds no route.
                tvType.setText("距离最短");
                distance();
                break;
            case R.id.laySpeed:
                tvType.setText("时间最短");
                time();
                break;
            case R.id.cardTraffic:
                // Flips the flag, swaps the card icon to match, and then applies the new state to
                // the map layer.
                if (isTraffic) {
                    isTraffic = false;
                    imgTraffic.setImageResource(R.mipmap.ic_traffic_close);
                } else {
                    isTraffic = true;
                    imgTraffic.setImageResource(R.mipmap.ic_traffic_open);
                }
                mBaiduMap.setTrafficEnabled(isTraffic);
                break;
        }
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        // The toast is shown for any failure, but the method continues. An ambiguous-address error
        // stops at the next check. Other errors still remove the old overlay and then draw
        // nothing.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            showToast("抱歉，未找到结果");
        }
        if (result != null && result.error != SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            DecimalFormat df = new DecimalFormat("0.0");
            if (routeOverlay != null) {
                routeOverlay.removeFromMap();
            }
            // Turns off the my-location layer whenever a result other than an ambiguous address
            // arrives, so it stays off even when no route is drawn.
            mBaiduMap.setMyLocationEnabled(false);
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                // With several route lines the first one is shown and the whole result is kept in
                // `nowResultdrive`; a single line is shown without storing the result.
                if (result.getRouteLines().size() > 1) {
                    nowResultdrive = result;
                    DrivingRouteLine route = nowResultdrive.getRouteLines().get(0);
                    DrivingRouteOverlay overlay = new MyDrivingRouteOverlay(mBaiduMap);

                    mBaiduMap.setOnMarkerClickListener(overlay);
                    routeOverlay = overlay;
                    // Clears the list and refills it in place so that the adapter keeps working
                    // with the same list object.
                    steps.clear();
                    for (int i = 0; i < route.getAllStep().size(); i++) {
                        steps.add(route.getAllStep().get(i).getInstructions());
                    }
                    stepAdapter.setNewData(steps);
                    // The duration is passed to `getTime` as a number of seconds.
                    tvTime.setText(getTime(route.getDuration()));
                    // Converts metres to kilometres with one decimal: 12345 becomes "12.3km" and
                    // 800 becomes "0.8km".
                    tvDistance.setText(df.format(((float) route.getDistance() / 1000)) + "km");
                    overlay.setData(route);
                    overlay.addToMap();
                    overlay.zoomToSpan();
                } else if (result.getRouteLines().size() == 1) {
                    DrivingRouteLine route = result.getRouteLines().get(0);
                    DrivingRouteOverlay overlay = new MyDrivingRouteOverlay(mBaiduMap);
                    routeOverlay = overlay;
                    steps.clear();
                    for (int i = 0; i < route.getAllStep().size(); i++) {
                        steps.add(route.getAllStep().get(i).getInstructions());
                    }
                    stepAdapter.setNewData(steps);
                    tvTime.setText(getTime(route.getDuration()));
                    tvDistance.setText(df.format(((float) route.getDistance() / 1000)) + "km");
                    mBaiduMap.setOnMarkerClickListener(overlay);
                    overlay.setData(route);
                    overlay.addToMap();
                    overlay.zoomToSpan();
                } else {
                    // Reached only when no route lines came back; the screen keeps its earlier
                    // texts but the old overlay has already been removed.
                    LogUtils.d("route result  ,结果数<0");
                }

            }
        }
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }

    /**
     * Formats seconds as a short duration, dropping leftover seconds once the value reaches a
     * minute. 45 gives "45秒". 125 gives minute 2, so "2分钟". 3725 gives hour 1, minute
     * (3725-3600)/60 = 2, second 5, so "1小时2分钟". The nested checks on values below 10 produce the
     * same text in every branch.
     */
    public String getTime(int second) {
        int hour;
        int minute;
        String time = "";
        if (second < 10) {
            time = second + "秒";
        } else if (second < 60) {
            time = second + "秒";
        } else if (second < 60 * 60) {
            // Splits the value into whole minutes and a remainder, then shows only the minutes.
            minute = second / 60;
            second = second - minute * 60;
            if (minute < 10) {
                if (second < 10) {
                    time = minute + "分钟";
                } else {
                    time = minute + "分钟";
                }
            } else {
                if (second < 10) {
                    time = minute + "分钟";
                } else {
                    time = minute + "分钟";
                }
            }
        } else {
            hour = second / (60 * 60);
            // The minutes are taken from what remains after removing whole hours, so they always
            // fall between 0 and 59.
            minute = (second - hour * 60 * 60) / 60;
            second = second - hour * 60 * 60 - minute * 60;
            if (hour < 10) {
                if (minute < 10) {
                    if (second < 10) {
                        time = hour + "小时" + minute + "分钟";
                    } else {
                        time = hour + "小时" + minute + "分钟";
                    }
                } else {
                    if (second < 10) {
                        time = hour + "小时" + minute + "分钟";
                    } else {
                        time = hour + "小时" + minute + "分钟";
                    }
                }
            } else {
                if (minute < 10) {
                    if (second < 10) {
                        time = hour + "小时" + minute + "分钟";
                    } else {
                        time = hour + "小时" + minute + "分钟";
                    }
                } else {
                    if (second < 10) {
                        time = hour + "小时" + minute + "分钟";
                    } else {
                        time = hour + "小时" + minute + "分钟";
                    }
                }
            }
        }
        return time;
    }

    /**
     * Route overlay that only replaces the start and end marker images; drawing and zooming come
     * from `DrivingRouteOverlay`.
     */
    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {

        public MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            // Builds a marker image from an app resource each time the overlay asks for one.
            return BitmapDescriptorFactory.fromResource(R.mipmap.ic_starting_point);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromResource(R.mipmap.ic_finish);
        }
    }
}
