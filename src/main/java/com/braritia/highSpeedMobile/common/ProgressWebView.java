/*
 * Shows web pages with a progress strip. The constructor adds the bar as a child and installs a
 * chrome client: its progress callback drives the bar, and its title callback forwards each title
 * to the listener set through setOnTitleSuccess.
 */
package com.braritia.highSpeedMobile.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * A WebView with a thin progress bar along its top that follows the page's loading and hides
 * when it is done; the page's title goes to the OnTitleSuccess callback.
 */
public class ProgressWebView extends WebView {

    public interface OnTitleSuccess {
        void onTitle(String title);
    }

    private final ProgressBar progressBar;
    private OnTitleSuccess onTitleSuccess;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The height is 3 dp converted to pixels and truncated: at density 2.0 it is 6 px, at 1.5
        // it is 4. The last two arguments put the bar at x 0, y 0 of the view.
        progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (3 * context.getResources().getDisplayMetrics().density), 0, 0));
        addView(progressBar);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Only exactly 100 hides the bar; a later load reporting lower progress shows it
                // again.
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The listener may be unset, and titles that arrive before it is set are dropped.
                if (onTitleSuccess != null) {
                    onTitleSuccess.onTitle(title);
                }
            }
        });
    }

    public void setOnTitleSuccess(OnTitleSuccess onTitleSuccess) {
        this.onTitleSuccess = onTitleSuccess;
    }
}
