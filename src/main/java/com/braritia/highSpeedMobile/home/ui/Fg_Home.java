/*
 * Home tab showing a circular menu of six entries, each opening a different query activity. The
 * icon and text arrays give the menu's look, and the click position picks the activity. All three
 * must stay in one order.
 */
package com.braritia.highSpeedMobile.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseFragment;
import com.braritia.highSpeedMobile.costInquiry.ui.Ac_CostInquiry;
import com.braritia.highSpeedMobile.fm.ui.Ac_FM;
import com.braritia.highSpeedMobile.scenery.ui.Ac_Scenery;
import com.braritia.highSpeedMobile.serviceQuery.ui.Ac_ServiceQuery;
import com.braritia.highSpeedMobile.stationQuery.ui.Ac_StationQuery;
import com.braritia.highSpeedMobile.weather.ui.Ac_Weather;
import com.zhy.view.CircleMenuLayout;

public class Fg_Home extends MobileBaseFragment {



    @BindView(R.id.id_menulayout)
    CircleMenuLayout id_menulayout;

    /**
     * Labels by menu position 0 to 5; must stay in step with mItemImgs and the switch below.
     */
    private String[] mItemTexts = new String[]{"通行费查询", "服务区查询",
            "沿途景点", "高速天气", "客运站查询", "交通广播"};
    /**
     * Selector icons in the same order as mItemTexts, so index i gives both the icon and the label
     * of entry i.
     */
    private int[] mItemImgs = new int[]{R.drawable.btn_cost_selector,
            R.drawable.btn_service_selector, R.drawable.btn_scenic_selector,
            R.drawable.btn_weather_selector, R.drawable.btn_passenger_selector,
            R.drawable.btn_traffic_selector};

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.fg_home;
    }

    @Override
    public void initView() {
        // Icons and texts are passed together; the menu pairs them by index.
        id_menulayout.setMenuItemIconsAndTexts(mItemImgs, mItemTexts);

        id_menulayout.setOnMenuItemClickListener(new CircleMenuLayout.OnMenuItemClickListener() {
            @Override
            public void itemClick(View view, int pos) {
                switch (pos) {
                    case 0:
                        jumpToAc(Ac_CostInquiry.class);
                        break;
                    case 1:
                        jumpToAc(Ac_ServiceQuery.class);
                        break;

                    case 2:
                        jumpToAc(Ac_Scenery.class);
                        break;
                    case 3:
                        jumpToAc(Ac_Weather.class);
                        break;
                    case 4:
                        jumpToAc(Ac_StationQuery.class);
                        break;
                    case 5:
                        jumpToAc(Ac_FM.class);
                        break;
                    // Positions outside 0 to 5 do nothing.
                    default:
                        break;
                }
            }

            @Override
            public void itemCenterClick(View view) {

            }
        });

    }

    /**
     * Starts the activity from the fragment's host activity without extras.
     */
    private void jumpToAc(Class c) {
        startActivity(new Intent(getActivity(), c));
    }
}
