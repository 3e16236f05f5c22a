/*
 * Finds Fg_LocalIntroduction's WebView in the given root view and stores it in the fragment's
 * webView field. unbind sets that field back to null.
 */
package com.braritia.highSpeedMobile.tour.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritia.highSpeedMobile.R;

public class Fg_LocalIntroduction_ViewBinding implements Unbinder {
  private Fg_LocalIntroduction target;

  @UiThread
  public Fg_LocalIntroduction_ViewBinding(Fg_LocalIntroduction target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fg_LocalIntroduction target = this.target;
    // A second call throws, so unbind must run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
