/*
 * Fills the convenience tab's eight rows and routes taps on them. initView sets each row's icon
 * and label from the arrays and makes the fragment the click listener of every row. onClick maps
 * the tapped row back to its index and uses that index to pick the screen to open.
 */
package com.braritia.highSpeedMobile.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindViews;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseFragment;
import com.braritia.highSpeedMobile.costInquiry.ui.Ac_CostInquiry;
import com.braritia.highSpeedMobile.fm.ui.Ac_FM;
import com.braritia.highSpeedMobile.login.ui.Ac_Login;
import com.braritia.highSpeedMobile.oftenRoad.ui.Ac_OftenRoad;
import com.braritia.highSpeedMobile.scenery.ui.Ac_Scenery;
import com.braritia.highSpeedMobile.serviceQuery.ui.Ac_ServiceQuery;
import com.braritia.highSpeedMobile.stationQuery.ui.Ac_StationQuery;
import com.braritia.highSpeedMobile.tour.ui.Ac_LocalIntroduction;
import com.braritia.highSpeedMobile.weather.ui.Ac_Weather;

import java.util.List;

/**
 * Convenience tab: eight rows, each opening one screen. Row i shows mItemImgs[i] and mItemTexts[i]
 * and opens mItemScreens[i], so the three arrays keep the same order.
 */
public class Fg_Convenience extends MobileBaseFragment implements View.OnClickListener {

    /**
     * The order of the ids fixes the order of the list, and it must match the image and text lists
     * below and the three arrays.
     */
    @BindViews({R.id.lay1, R.id.lay2, R.id.lay3, R.id.lay4, R.id.lay5, R.id.lay6, R.id.lay7, R.id.lay8})
    List<LinearLayout> linearLayouts;
    @BindViews({R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6, R.id.img7, R.id.img8})
    List<ImageView> imageViews;
    @BindViews({R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8})
    List<TextView> textViews;

    /**
     * Icons by row: index 0 pairs with Ac_CostInquiry in mItemScreens, and index 7 pairs with
     * Ac_OftenRoad.
     */
    private int[] mItemImgs = new int[]{R.drawable.btn_cost_selector,
            R.drawable.btn_service_selector, R.drawable.btn_scenic_selector,
            R.drawable.btn_weather_selector, R.drawable.btn_passenger_selector,
            R.drawable.btn_traffic_selector, R.drawable.ic_convenience_local,
            R.drawable.ic_convenience_often_road};
    private int[] mItemTexts = new int[]{R.string.costQuery, R.string.serviceQuery,
            R.string.scenery, R.string.weather, R.string.stationQuery, R.string.fm,
            R.string.localIntroduction, R.string.oftenRoad};
    private Class<?>[] mItemScreens = new Class<?>[]{Ac_CostInquiry.class, Ac_ServiceQuery.class,
            Ac_Scenery.class, Ac_Weather.class, Ac_StationQuery.class, Ac_FM.class,
            Ac_LocalIntroduction.class, Ac_OftenRoad.class};

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.fg_convenience;
    }

    @Override
    public void initView() {
        // The loop runs to the size of linearLayouts, eight, and reads index 0 to 7 of each array.
        // A new row therefore needs an entry in mItemImgs, mItemTexts and mItemScreens, or the
        // loop runs past the end of the arrays.
        for (int i = 0; i < linearLayouts.size(); i++) {
            imageViews.get(i).setImageResource(mItemImgs[i]);
            textViews.get(i).setText(getResString(mItemTexts[i]));
            linearLayouts.get(i).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the eight rows use this listener, so indexOf gives 0 to 7. Tapping lay6 gives 5 and
        // opens Ac_FM. Tapping lay8 gives 7 and opens Ac_OftenRoad, unless the login check below
        // swaps it.
        Class<?> screen = mItemScreens[linearLayouts.indexOf(view)];
        // Saved routes belong to a user, so without a login the login screen opens instead.
        if (screen == Ac_OftenRoad.class && !isLogin()) {
            screen = Ac_Login.class;
        }
        startActivity(new Intent(getActivity(), screen));
    }
}
