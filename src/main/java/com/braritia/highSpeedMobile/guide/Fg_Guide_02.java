/*
 * Second guide page; it only supplies the fg_guide_02 layout and sets up nothing in initView.
 */
package com.braritia.highSpeedMobile.guide;

import android.os.Bundle;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseFragment;

public class Fg_Guide_02 extends MobileBaseFragment {
    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.fg_guide_02;
    }

    @Override
    public void initView() {

    }
}
