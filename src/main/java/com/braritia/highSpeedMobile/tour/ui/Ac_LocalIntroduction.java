/*
 * Screen with two swipeable pages: the local introduction fragment at index 0 and the specialty
 * fragment at index 1. Tapping either header jumps the pager straight to its page. The same tap
 * recolors both header titles and shows only that header's underline. Header styling changes only
 * in onViewClicked.
 */
package com.braritia.highSpeedMobile.tour.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.common.adapter.FragAdapter;
import com.braritia.highSpeedMobile.core.MobileBaseActivity;
import com.braritia.highSpeedMobile.tour.presenter.ITourPresenter;
import com.braritia.highSpeedMobile.tour.presenter.imp.TourPresenterImp;
import com.braritia.highSpeedMobile.widget.IndexViewPager;
import com.evnetix.core.common.ToolBarOptions;

import java.util.ArrayList;

public class Ac_LocalIntroduction extends MobileBaseActivity {
    /**
     * Holds the two fragments; the page indices follow the order they are added in initView.
     */
    @BindView(R.id.vPager)
    IndexViewPager vPager;
    @BindView(R.id.tvLocal)
    TextView tvLocal;
    /**
     * Underline under the local header; after any header tap, exactly one of vwLeft and vwRight is
     * visible.
     */
    @BindView(R.id.vwLeft)
    View vwLeft;
    @BindView(R.id.layLocal)
    LinearLayout layLocal;
    @BindView(R.id.tvSpecialty)
    TextView tvSpecialty;
    @BindView(R.id.vwRight)
    View vwRight;
    @BindView(R.id.laySpecialty)
    LinearLayout laySpecialty;
    private ITourPresenter iTourPresenter;

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.ac_local_introduction;
    }

    @Override
    public void initView() {
        setToolBar(new ToolBarOptions(getResString(R.string.localIntroduction)));
        iTourPresenter = new TourPresenterImp(this);
        // The order of adding fixes the page indices, and onViewClicked relies on introduction at
        // 0 and specialty at 1.
        ArrayList<Fragment> fragments = new ArrayList<>();
        Fg_LocalIntroduction fg_localIntroduction = new Fg_LocalIntroduction();
        Fg_Specialty fg_specialty = new Fg_Specialty();
        fragments.add(fg_localIntroduction);
        fragments.add(fg_specialty);
        FragAdapter fragAdapter = new FragAdapter(getSupportFragmentManager(), fragments);
        vPager.setAdapter(fragAdapter);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.layLocal, R.id.laySpecialty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layLocal:
                // Passing false switches pages without the scroll animation.
                vPager.setCurrentItem(0,false);
                tvLocal.setTextColor(getResources().getColor(R.color.t3eb0ff));
                tvSpecialty.setTextColor(getResources().getColor(R.color.t262626));
                vwLeft.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the underline's space, so the header layout
                // does not shift between tabs.
                vwRight.setVisibility(View.INVISIBLE);
                break;
            case R.id.laySpecialty:
                vPager.setCurrentItem(1,false);
                tvSpecialty.setTextColor(getResources().getColor(R.color.t3eb0ff));
                tvLocal.setTextColor(getResources().getColor(R.color.t262626));
                vwLeft.setVisibility(View.INVISIBLE);
                vwRight.setVisibility(View.VISIBLE);
                break;
        }
    }
}
