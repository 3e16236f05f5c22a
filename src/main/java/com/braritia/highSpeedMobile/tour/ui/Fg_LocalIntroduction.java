/*
 * Shows the local introduction as a web page. The fragment uses the fg_local_introduction layout,
 * and initView loads a fixed page into webView.
 */
package com.braritia.highSpeedMobile.tour.ui;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseFragment;

/**
 * 本地介绍: the local introduction page, the same page Fg_Tour's "more" opens.
 */

public class Fg_LocalIntroduction extends MobileBaseFragment {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.fg_local_introduction;
    }

    @Override
    public void initView() {
        // webView must already be bound when initView runs, or this call throws
        // NullPointerException.
        webView.loadUrl("http://tour.example/index.php/App/Lvyou/local_introduce");
    }
}
