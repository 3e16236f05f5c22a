/*
 * Map tab: builds a location marker for the base map fragment and handles two taps. One opens an
 * address-input screen. The other switches the map's live traffic layer, with the icon kept in
 * step through isTraffic.
 */
package com.braritia.highSpeedMobile.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileMapBaseFragment;
import com.braritia.highSpeedMobile.traffic.ui.Ac_InputAddress;

public class Fg_Traffic extends MobileMapBaseFragment  {


    @BindView(R.id.card)
    CardView card;
    @BindView(R.id.layTraffic)
    LinearLayout layTraffic;
    @BindView(R.id.imgTraffic)
    ImageView imgTraffic;

    /**
     * Starts false, matching a map with the traffic layer off; each layTraffic tap flips it.
     */
    private boolean isTraffic = false;

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.fg_traffic;
    }

    @Override
    public void initView() {
        //创建BitmapDescriptor对象，也就是创建一个图片
        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_location);
        // The marker comes from ic_location and is given to the base class's initLocation.
        initLocation(mCurrentMarker);
    }

    @Override
    public void onLocationSuccess(BDLocation location) {

    }


    @OnClick({R.id.card, R.id.layTraffic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.card:
                startActivity(new Intent(getActivity(), Ac_InputAddress.class));
                break;
            case R.id.layTraffic:
                // Flips the flag and swaps the icon. Example: on the first tap false becomes true,
                // the open icon is shown and the layer is turned on.
                if(isTraffic){
                    isTraffic = false;
                    imgTraffic.setImageResource(R.mipmap.ic_traffic_close);
                }else {
                    isTraffic = true;
                    imgTraffic.setImageResource(R.mipmap.ic_traffic_open);
                }

                // Applied after the flag changes, so the map always follows isTraffic.
                mBaiduMap.setTrafficEnabled(isTraffic);
                break;
            default:
                break;
        }
    }
}
