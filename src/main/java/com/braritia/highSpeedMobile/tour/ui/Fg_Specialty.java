/*
 * Shows a fixed HTML page in a WebView. initView builds the markup as one string, a paragraph, a
 * full-width image fetched from a remote address and a second paragraph, and loads it into the
 * view. Nothing in the page depends on arguments, location or server data.
 */
package com.braritia.highSpeedMobile.tour.ui;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseFragment;

/**
 * 特产
 */

public class Fg_Specialty extends MobileBaseFragment {

    /**
     * Used in initView without a null check, so it must already be bound when initView runs.
     */
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.fg_specialty;
    }

    @Override
    public void initView() {
        String html = "<!DOCTYPE html>" +
                "<html lang=\"en\">" +
                "<head>" +
                "    <meta charset=\"UTF-8\">" +
                "    <title>Test</title>\n" +
                "</head>" +
                "<body>" +
                "    <p>\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u3002</p>" +
                "    <img src=\"https://ss0.bdstatic.com/94oJfD_bAAcT8t7mm9GUKT-xh_/timg?image&quality=100&size=b4000_4000&sec=1500534388&di=b75251cdc10687a6b693282da1dbcae9&src=http://exp.cdn-hotels.com/hotels/4000000/3900000/3893200/3893187/3893187_25_y.jpg\" style=\"width:100%;height:100%;\"/>" +
                "    <p>\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd\u4ecb\u7ecd</p>" +
                "</body>" +
                "</html>";
        // loadDataWithBaseURL takes the markup as it is. loadData would instead treat it as a
        // data: URL in which characters such as the '%' in the inline style must be escaped.
        // Because the base URL is null, the page resolves against about:blank, so only absolute
        // addresses, such as the image's, load.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
