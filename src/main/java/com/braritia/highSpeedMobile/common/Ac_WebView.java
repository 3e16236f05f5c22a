/*
 * Shows a web page in a ProgressWebView, taking its address from the intent extra "url", with
 * title, back, close and share controls. initView configures the view, starts loading and wires
 * the callbacks. The WebViewClient keeps navigation inside the view and records the last address
 * in the url field, which showShare then sends out. Page titles fill tvTitle. Page scripts can
 * call setLocation through the JavaScript object "mobile". It measures the distance to the point
 * given by the intent extras "lat" and "lng" and passes the text back into the page.
 */
package com.braritia.highSpeedMobile.common;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseActivity;

public class Ac_WebView extends MobileBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layShare)
    RelativeLayout layShare;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.webView)
    ProgressWebView webView;

    /**
     * Last address followed inside the view; null until the first navigation, in which case
     * sharing falls back to the intent's "url" extra.
     */
    private String url;

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.ac_webview;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initView() {
        setSupportActionBar(getToolbar());
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);  //设置WebView属性,运行执行js脚本
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置webview推荐使用的窗口，使html界面自适应屏幕
        webSettings.setDisplayZoomControls(false);//隐藏缩放缩放工具：
        webSettings.setAllowFileAccess(true); // 允许访问文件
        webSettings.setBuiltInZoomControls(true); // 启用内置缩放
        webSettings.setSupportZoom(true);  //支持缩放
        // Exposes this activity's @JavascriptInterface methods, here setLocation, to page scripts
        // as window.mobile.
        webView.addJavascriptInterface(this, "mobile");

        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小

        webView.loadUrl(getIntent().getStringExtra("url"));  //加载需要显示的页面

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links are handed to another app through ACTION_VIEW instead of being
                // loaded; returning true tells the WebView the URL is handled.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                // Every other address loads in this same view and is recorded, so sharing sends
                // the page last navigated to.
                view.loadUrl(url);
                Ac_WebView.this.url = url;
                return true;
            }
        });

        // Titles reported by the view replace the toolbar text, and that text is also what
        // showShare uses as the subject.
        webView.setOnTitleSuccess(new ProgressWebView.OnTitleSuccess() {
            @Override
            public void onTitle(String title) {
                tvTitle.setText(title);
            }
        });


        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        layShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });

        // Close leaves the screen at once, whatever history the view holds.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Back steps through the WebView history and closes the screen only when no history is
        // left.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    /**
     * Shares plain text: the subject is the current title, and the body is the title followed by
     * the recorded address or, before any navigation, the starting address.
     */
    private void showShare() {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, tvTitle.getText().toString());
        intent.putExtra(Intent.EXTRA_TEXT, tvTitle.getText() + " " + (url != null ? url : getIntent().getStringExtra("url")));
        startActivity(Intent.createChooser(intent, "分享"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key walks page history first; other keys, and back with no history,
        // get the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Page scripts call this with "longitude,latitude", e.g. "116.40,39.90" gives a start of
     * (39.90, 116.40). JavaScript interface calls arrive on a background thread, so the WebView is
     * touched only through runOnUiThread. It throws if the input has no comma or holds
     * non-numbers, or if the "lat" or "lng" extra is missing.
     */
    @JavascriptInterface
    public void setLocation(String location) {

        String[] split = location.split(",");
        String lat = split[1];
        String lng = split[0];


        LatLng start = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        String eLat = getIntent().getStringExtra("lat");
        String eLng = getIntent().getStringExtra("lng");

        final LatLng end = new LatLng(Double.parseDouble(eLat), Double.parseDouble(eLng));

        final double distance = DistanceUtil.getDistance(start, end);
        // Distances under 1000 metres are shown in metres, others in kilometres: 850.0 gives
        // "850.0m" and 2500.0 gives "2.5km". The double is concatenated unrounded.
        if (distance < 1000) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Calls the page's own show function with the formatted text as a quoted
                    // string argument.
                    webView.loadUrl("javascript:show('" + distance + "m')");
                }
            });
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:show('" + distance / 1000 + "km')");
                }
            });
        }
    }
}
