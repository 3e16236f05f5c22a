/*
 * Last guide page. Its tvConfirm button opens the home screen and then closes the guide activity
 * that hosts this page, matching what the skip label in Ac_Guide does.
 */
package com.braritia.highSpeedMobile.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseFragment;
import com.braritia.highSpeedMobile.home.ui.Ac_Home;

public class Fg_Guide_03 extends MobileBaseFragment{

    @BindView(R.id.tvConfirm)
    TextView tvConfirm;

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.fg_guide_03;
    }

    @Override
    public void initView() {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Ac_Home.class));
                // getActivity() is the hosting Ac_Guide; finishing it keeps the guide off the back
                // stack, as the skip path also does.
                getActivity().finish();
            }
        });
    }
}
