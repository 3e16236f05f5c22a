/*
 * Connects an Ac_WebView to the views of its layout: the constructor looks up five views by id and
 * stores them in the screen's fields, and unbind later clears those fields. The one-argument
 * constructor searches the window's decor view, so the content view must already be set.
 */
package com.braritia.highSpeedMobile.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritia.highSpeedMobile.R;

public class Ac_WebView_ViewBinding implements Unbinder {
  private Ac_WebView target;

  @UiThread
  public Ac_WebView_ViewBinding(Ac_WebView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ac_WebView_ViewBinding(Ac_WebView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so the layout and these fields must change together.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layShare = Utils.findRequiredViewAsType(source, R.id.layShare, "field 'layShare'", RelativeLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ac_WebView target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.layShare = null;
    target.imgBack = null;
    target.imgClose = null;
    target.webView = null;
  }
}
