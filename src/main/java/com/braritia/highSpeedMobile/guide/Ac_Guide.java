/*
 * Shows the first-run guide as three swipeable fragment pages in a ViewPager, with a skip label
 * that jumps to the home screen. The pages are created fresh in initView and handed to FragAdapter
 * along with the support fragment manager. The last page, Fg_Guide_03, has its own button that
 * makes the same jump as tvJump.
 */
package com.braritia.highSpeedMobile.guide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.common.adapter.FragAdapter;
import com.braritia.highSpeedMobile.core.MobileBaseActivity;
import com.braritia.highSpeedMobile.home.ui.Ac_Home;

import java.util.ArrayList;

public class Ac_Guide extends MobileBaseActivity{

    @BindView(R.id.vPager)
    ViewPager vPager;
    @BindView(R.id.tvJump)
    TextView tvJump;
    private FragAdapter fragAdapter;
    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.ac_guide;
    }

    @Override
    public void initView() {
        // The order of the adds below sets the page order: 01, then 02, then 03.
        ArrayList<Fragment> fragments = new ArrayList<>();
        Fg_Guide_01 fg_guide_01 = new Fg_Guide_01();
        Fg_Guide_02 fg_guide_02 = new Fg_Guide_02();
        Fg_Guide_03 fg_guide_03 = new Fg_Guide_03();
        fragments.add(fg_guide_01);
        fragments.add(fg_guide_02);
        fragments.add(fg_guide_03);
        fragAdapter = new FragAdapter(getSupportFragmentManager(),fragments);
        vPager.setAdapter(fragAdapter);
        tvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing right after starting Ac_Home takes the guide off the back stack, so
                // pressing Back on the home screen does not return here.
                startActivity(new Intent(Ac_Guide.this,Ac_Home.class));
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }
}
